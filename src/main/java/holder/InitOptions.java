package holder;

import placement.AdPlacement;

/** What the splash hands MediationManager.start: the mediation placement and two start flags. */
public final class InitOptions {
    public final AdPlacement placement;
    public final boolean testMode;
    public final boolean loadOnStart;

    public InitOptions(AdPlacement placement, boolean testMode, boolean loadOnStart) {
        this.placement = placement;
        this.testMode = testMode;
        this.loadOnStart = loadOnStart;
    }
}
