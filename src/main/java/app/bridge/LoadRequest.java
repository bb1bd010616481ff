package app.bridge;

import app.core.AdRequest;
import placement.AdPlacement;

/**
 * settings cannot be reassigned, but the Settings2 it refers to stays mutable; adUnit and enabled
 * can change.
 */
public class LoadRequest extends AdRequest {
    public AdPlacement adUnit;
    public final Settings2 settings;
    public boolean enabled;

    public LoadRequest(AdPlacement adUnit, Settings2 settings, boolean enabled) {
        this.adUnit = adUnit;
        this.settings = settings;
        this.enabled = enabled;
    }

    public Settings2 getSettings() {
        return this.settings;
    }
}
