package ads.loader;

import ads.placement.AdPlacement;

public abstract class LoaderOptions extends LoaderSettings {

    public LoaderOptions(AdPlacement key, boolean memOn, boolean diskOn) {
        this.context = key;
        this.memoryCache = memOn;
        this.diskCache = diskOn;
    }

}
