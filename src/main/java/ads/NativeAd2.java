package ads;

/**
 * One house ad (an app the rotator promotes): its texts, icon and image links, the link its
 * call-to-action opens (a store or web address), and its rotation weight.
 */
public class NativeAd2 {
    /** The texts bound into the banner. */
    public static final class Payload {
        public Object headline;
        public Object subtitle;
        public Object ctaLabel;
    }

    public final Payload payload = new Payload();
    public String callToAction;
    public String iconUrl;
    public String imageUrl;
    /** Set empty by AppPromoUtils for the app's own promos; nothing reads it. */
    public String title;
    /** True when the images come through the app's own cache (image.loader), else Glide. */
    public boolean clicked;
    /** True when callToAction names an app package, so an installed app is launched instead. */
    public boolean loaded;
    /** How many times it may be picked in order; 0 or less takes it out of order and priority rotation. */
    public int priority;
    public int retries;
    /** Passed on to the link and store openers. */
    public String tag;
}
