/*
 * Sets the inherited fields in one constructor: key goes to placement, memOn to forceReload, and
 * diskOn to isDefault.
 */
package ads.loader;

import placement.AdPlacement;

public abstract class LoaderOptions extends LoaderSettings {

    public LoaderOptions(AdPlacement key, boolean memOn, boolean diskOn) {
        this.placement = key;
        this.forceReload = memOn;
        this.isDefault = diskOn;
    }

}
