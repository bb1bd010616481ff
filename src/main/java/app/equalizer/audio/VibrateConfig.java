/*
 * Keeps one Boolean vibration setting whose default is whether the VIBRATE permission was granted
 * when the class was first loaded.
 */
package app.equalizer.audio;

import android.content.Context;

import app.callbacks.ImageTypeParser;
import app.messaging.FutureSource;

public abstract class VibrateConfig {
   public static final ConfigEntry vibrateEnabled;

   public static boolean isVibrateEnabled() {
      boolean enabled;
      // The permission is checked first, so without it the entry is never read and its stored
      // value is not loaded.
      if (FutureSource.checkPermission(ImageTypeParser.getContext(), "android.permission.VIBRATE") && (Boolean) vibrateEnabled.getValue()) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }

   static {
      Context context = ImageTypeParser.getContext();
      Boolean granted = FutureSource.checkPermission(context, "android.permission.VIBRATE");
      vibrateEnabled = new ConfigEntry("CONFIG_NAME_Vibrate", granted);
   }
}
