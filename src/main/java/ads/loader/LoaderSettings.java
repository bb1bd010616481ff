/*
 * Carries a placement and two flags, both false until they are set.
 */
package ads.loader;

import placement.AdPlacement;

public abstract class LoaderSettings {
    public AdPlacement placement;
    public boolean forceReload = false;
    public boolean isDefault = false;
}
