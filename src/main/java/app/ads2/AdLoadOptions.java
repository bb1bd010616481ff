package app.ads2;

import placement.AdPlacement;

import ads.loader.LoaderOptions;

public final class AdLoadOptions extends LoaderOptions {
    /** The request is the secondary (default) one: its targeting keys differ. */
    public final boolean secondary;

    public AdLoadOptions(AdPlacement adPlacement, boolean provider, boolean z) {
        super(adPlacement, provider, z);
        this.secondary = z;
    }
}
