package adshow;

import ads.loader.LoaderOptions;
import placement.AdPlacement;

/** An app-open load request: the placement, whether a cached ad is bypassed, and whether it is a custom (not the default) request. */
public final class AdRequest extends LoaderOptions {
    public final AdPlacement adUnit;
    public final boolean custom;
    public final boolean secondary;
    public final boolean isPreloaded;

    public AdRequest(AdPlacement placement, boolean forceReload, boolean custom) {
        super(placement, forceReload, custom);
        this.adUnit = placement;
        this.custom = custom;
        this.secondary = custom;
        this.isPreloaded = custom;
    }
}
