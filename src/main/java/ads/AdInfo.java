package ads;

/**
 * One house-ad banner's own settings; a BannerRotator given none reads the tracker (AdCacheRecord)
 * instead: id is the rotation mode (adUnit), url the order rule (creativeUrl), name the fallback
 * rule (format), count the total and level the per-screen show limit (width, height), flag whether
 * it shows at all (active). visible turns on the time-window limit, whose "days/shows" text is tag;
 * hideAfterClick hides it once clicked; timestamp is the rotation interval in ms.
 */
public final class AdInfo {
    public String id;
    public String url;
    public String name;
    public long timestamp = -1;
    public boolean visible;
    public boolean hideAfterClick;
    public int count = -1;
    public int level = -1;
    public String tag;
    public boolean flag = true;
}
