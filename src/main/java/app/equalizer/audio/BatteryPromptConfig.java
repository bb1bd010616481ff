/*
 * Two integer counters, keyed IgnoreBatteryShowCount and IgnoreBatteryWithAppStartCount with
 * default 0, each held as an unsynchronized Lazy ConfigEntry from DefaultValueFactory indexes 23
 * and 24.
 */
package app.equalizer.audio;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class BatteryPromptConfig {
   public static final Object ignoreBatteryShowCount;
   public static final Object ignoreBatteryWithAppStartCount;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      ignoreBatteryShowCount = LazyKt.lazy(mode, new DefaultValueFactory(23));
      ignoreBatteryWithAppStartCount = LazyKt.lazy(mode, new DefaultValueFactory(24));
   }
}
