package ads2;

import app.bridge.LoadRequest;
import app.bridge.Settings2;
import placement.AdPlacement;

/**
 * INTERIM stand-in for src/main/java/ads2/AdSession.java (left out with the banner layer): the
 * banner request's placement and settings, as LoadRequest holds them. Delete this file when the
 * real one compiles.
 */
public final class AdSession extends LoadRequest {
    public AdSession(AdPlacement unit, Settings2 settings, boolean isPreload) {
        super(unit, settings, isPreload);
    }
}
