/*
 * Pairs an ad with its CacheTimer so both can be passed together.
 */
package ads3;

import ads.loader.AdBase;
import core.CacheTimer;

public final class PendingReport {
    public AdBase adObject;
    public CacheTimer cacheInfo;
}
