package ads.loader;

/**
 * A view-ad format's config: adType says when the ad hides under what covers it (0 never,
 * 1 a drawer or an overlay window, 2 an open drawer, 3 an overlay window).
 */
public class AdConfig extends BaseConfig {
    public int adType;
}
