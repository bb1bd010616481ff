package ads3;

import core.AdObject;
import core.CacheTimer;

public final class PendingReport {
    public AdObject adObject;
    public CacheTimer cacheInfo;
}
