package app.equalizer.audio;

import app.callbacks.ThunkDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

/**
 * A preference-backed value with a default. It is read through a lazy the first time it is needed.
 */
public final class ConfigEntry {
   public final Object defaultValue;
   public Object cachedValue;
   public final Object lazyValue;
   public final String key;

   public ConfigEntry(String key, Object defaultValue) {
      this.key = key;
      this.defaultValue = defaultValue;
      this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ThunkDispatcher(this, 26));
      this.cachedValue = defaultValue;
   }

   public final Object getValue() {
      Object value = this.cachedValue;
      // still the default instance: load through the lazy value
      if (value == this.defaultValue) {
         value = ((Lazy) this.lazyValue).getValue();
         this.cachedValue = value;
      }

      return value;
   }

   public final void setValue(Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Stored only when the value differs by equals. The cache is updated either way, and null is
      // rejected.
      if (!Intrinsics.areEqual(this.cachedValue, value)) {
         PreferenceUtils.savePreference(value, this.key);
      }

      this.cachedValue = value;
   }
}
