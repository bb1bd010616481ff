package app.equalizer.audio;


import kotlin.jvm.internal.Intrinsics;

/**
 * A preference-backed value with a default. It is read from the preferences the first time it is
 * needed.
 */
public final class ConfigEntry {
   public final Object defaultValue;
   public Object cachedValue;
   private boolean loaded;
   public final String key;

   public ConfigEntry(String key, Object defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
      this.cachedValue = defaultValue;
   }

   public final Object getValue() {
      Object value = this.cachedValue;
      // not read yet: load the stored value once
      if (!this.loaded) {
         this.loaded = true;
         value = PreferenceUtils.getPreference(this.defaultValue, this.key);
         this.cachedValue = value;
      }

      return value;
   }

   public final void setValue(Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Stored only when the value differs by equals from the stored one. The cache is updated
      // either way, and null is rejected.
      if (!Intrinsics.areEqual(this.getValue(), value)) {
         PreferenceUtils.savePreference(value, this.key);
      }

      this.cachedValue = value;
   }
}
