package app.ads2;

import placement.AdPlacement;

import ads.loader.LoaderOptions;

public final class AdLoadOptions extends LoaderOptions {
    public AdLoadOptions(AdPlacement adPlacement, boolean provider, boolean z) {
        super(adPlacement, provider, z);
    }
}
