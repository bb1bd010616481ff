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
    /** The banner code's names for adUnit (source, placement) and enabled (refresh). */
    public AdPlacement source;
    public AdPlacement placement;
    public boolean refresh;

    public LoadRequest(AdPlacement adUnit, Settings2 settings, boolean enabled) {
        this.adUnit = adUnit;
        this.settings = settings;
        this.enabled = enabled;
        this.source = adUnit;
        this.placement = adUnit;
        this.refresh = enabled;
    }

    public Settings2 getSettings() {
        return this.settings;
    }
}
