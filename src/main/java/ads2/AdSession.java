/*
 * Builds a load request for one placement with its banner settings and preload flag, exposing
 * those settings through getSettings.
 */
package ads2;

import placement.AdPlacement;

import app.bridge.LoadRequest;
import app.bridge.Settings2;

public final class AdSession extends LoadRequest {
   public final Settings2 settings;
   /** The request's banner settings under TaskDispatchRunnable's name. */
   public final Settings2 config;

   /**
    * After the super call, the placement is written into source and isPreload into enabled.
    */
   public AdSession(AdPlacement unit, Settings2 settings, boolean isPreload) {
      super(unit, settings, isPreload);
      this.source = unit;
      this.settings = settings;
      this.config = settings;
      this.enabled = isPreload;
   }

   @Override
   public final Settings2 getSettings() {
      return this.settings;
   }
}
