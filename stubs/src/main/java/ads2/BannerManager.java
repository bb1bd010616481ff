package ads2;

/**
 * INTERIM stand-in for src/main/java/ads2/BannerManager.java, left out until the banner layer
 * compiles: the chained next load after an interstitial runs its callback. Delete this file when
 * the real one compiles.
 */
public final class BannerManager implements app.bridge.AdContainer {
    public static final BannerManager INSTANCE = new BannerManager();

    /** No banner loads here, so no callback waits for one. */
    public Object getCallback(String tag) {
        return null;
    }

    public void resumeAd(android.widget.FrameLayout container, AdViewHolder holder) {
    }

    public void pauseAd(android.view.ViewGroup container) {
    }

    public void destroyAd(android.view.ViewGroup container) {
    }

    /** As the real file's: the targeting key by the banner mode. */
    public static String getFormatKey(app.bridge.AdFallback fallback) {
        int mode = fallback.settings.mode;
        return mode != 1 && mode != 4 ? mode != 5 ? adconfig.AdConstants.STANDARD_KEY : adconfig.AdConstants.SPECIAL_KEY : adconfig.AdConstants.STANDARD_KEY;
    }

    /** As the real file's: the banner settings. */
    public static Object getConfig() {
        return app.ads5.AdsManager.instance.getConfig().banner;
    }

    /** The banner facade's target (app.defaults.AdDefaults): no banner loads here. */
    @Override
    public void showAd(android.app.Activity activity, android.widget.FrameLayout frameLayout, placement.AdPlacement placement,
                       String name, int width, talnoto.AdBannerCallback callback) {
    }

    @Override
    public void bindView(android.view.ViewGroup viewGroup) {
    }

    @Override
    public void showView(android.view.ViewGroup viewGroup) {
    }

    @Override
    public void releaseView(android.view.ViewGroup viewGroup) {
    }

    public void loadNext(Runnable callback) {
        callback.run();
    }
}
