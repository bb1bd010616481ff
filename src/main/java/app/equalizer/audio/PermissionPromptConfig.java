/*
 * Two Boolean flags, IsDoNotAskAgainNotification and IsDoNotAskAgainMicrophone, both default
 * false, held as unsynchronized Lazy ConfigEntry objects from DefaultValueFactory indexes 25 and
 * 26.
 */
package app.equalizer.audio;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public abstract class PermissionPromptConfig {
   public static final Object doNotAskMicrophone;
   public static final Object doNotAskNotification;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      doNotAskNotification = LazyKt.lazy(mode, new DefaultValueFactory(25));
      doNotAskMicrophone = LazyKt.lazy(mode, new DefaultValueFactory(26));
   }
}
