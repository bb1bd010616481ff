package ads;

/** The house-ad settings: the ad unit, format and creative, the show limits, and whether it is on. */
public class AdCacheRecord {
    /** The rotation mode; "" when the settings name none. */
    public String adUnit = "";
    public String format;
    public String creativeUrl;
    public int width = -1;
    public int height = -1;
    public boolean active;
}
