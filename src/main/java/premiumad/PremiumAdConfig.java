package premiumad;

import ads.AdCacheRecord;

/** The house ad for the premium offer, under the names the start-up sets it by. */
public final class PremiumAdConfig extends AdCacheRecord {
    public String name;
    public long timeout;
    public String title;
    public String text;
    public String action;
    public boolean enabled;
}
