package adconfig;

import placement.AdPlacement;

/**
 * The app's ad placements and the remote config keys of their request targeting. The ad unit
 * ids are Google's published sample (test) ids, one per format: the app's own ids are not in
 * the tree.
 */
public final class AdConstants {
    private static final String APP_OPEN_ID = "ca-app-pub-3940256099942544/9257395921";
    private static final String BANNER_ID = "ca-app-pub-3940256099942544/9214589741";
    private static final String INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";
    private static final String NATIVE_ID = "ca-app-pub-3940256099942544/2247696110";

    /** App-open ad on return to the app. */
    public static final AdPlacement screen = new AdPlacement(APP_OPEN_ID);
    /** App-open ad of the preview path. */
    public static final AdPlacement preview = new AdPlacement(APP_OPEN_ID);
    /** Interstitial of the splash screen. */
    public static final AdPlacement splash = new AdPlacement(INTERSTITIAL_ID);
    public static final AdPlacement INTERSTITIAL = new AdPlacement(INTERSTITIAL_ID);
    public static final AdPlacement Equalizer_Inter_B_Other = new AdPlacement(INTERSTITIAL_ID);
    public static final AdPlacement EQUALIZER_INTER_B_OTHER = Equalizer_Inter_B_Other;
    public static final AdPlacement banner = new AdPlacement(BANNER_ID);
    public static final AdPlacement bannerAdUnit = new AdPlacement(BANNER_ID);
    public static final AdPlacement Music_Preview_Native = new AdPlacement(NATIVE_ID);
    public static final AdPlacement THEME_NATIVE = new AdPlacement(NATIVE_ID);

    /** Remote config keys of the request targeting (TaskDispatchRunnable, by banner format). */
    public static final String STANDARD_KEY = "ad_standard_key";
    public static final String STANDARD_ID = "ad_standard_id";
    public static final String SPECIAL_KEY = "ad_special_key";
    public static final String SPECIAL_ID = "ad_special_id";

    private AdConstants() {}
}
