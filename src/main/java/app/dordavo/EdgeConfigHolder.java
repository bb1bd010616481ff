/*
 * Pairs a config key with its initial value, a mutable current value starting at it, and a lazily
 * built value.
 */
package app.dordavo;

import app.callbacks.ThunkDispatcher;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeConfigHolder {
   public final ConfigKey configType;
   public final Object value;
   public final Object lazyValue;
   public Object current;

   public EdgeConfigHolder(ConfigKey configType, Object value) {
      Intrinsics.checkNotNullParameter(configType, "configType");
      this.configType = configType;
      this.value = value;
      // PUBLICATION mode lets racing threads each run the initializer, keeping the first stored
      // result.
      this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ThunkDispatcher(this, 6));
      this.current = value;
   }
}
