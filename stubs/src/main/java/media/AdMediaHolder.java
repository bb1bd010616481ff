package media;

import ads.AdViewManager;

/**
 * INTERIM stand-in for the missing media.AdMediaHolder (the native-ad facade the screens use),
 * not written yet: only the constructor the interstitial follow-up calls. Delete this file when
 * the real one is written.
 */
public final class AdMediaHolder {
    public final AdViewManager manager;

    public AdMediaHolder(AdViewManager manager) {
        this.manager = manager;
    }

    private static AdMediaHolder instance;

    /** The screens' native-ad facade; in the interim no native ad loads or shows. */
    public static synchronized AdMediaHolder getInstance() {
        if (instance == null) {
            instance = new AdMediaHolder(null);
        }
        return instance;
    }

    public void showNativeAd(android.app.Activity activity, android.view.ViewGroup container, Object placement, Object callback) {
    }

    public void loadNativeAd(android.app.Activity activity, android.view.ViewGroup container, Object placement, Object callback) {
    }

    public void pauseAd(android.view.ViewGroup container) {
    }

    public void resumeAd(android.view.ViewGroup container) {
    }

    public void destroyAd(android.view.ViewGroup container) {
    }
}
