package navigation;

import ads.interstitial.InterstitialManager;
import app.ads5.AdsManager;
import placement.AdPlacement;
import splash.SplashCallback;

/** The splash's way on: navigation may go once the splash interstitial is loaded; run hands on to the callback. */
public final class SplashNavigationRunnable implements Runnable {
    public final AdsManager adsManager;
    public final SplashCallback callback;

    public SplashNavigationRunnable(AdsManager adsManager, SplashCallback callback) {
        this.adsManager = adsManager;
        this.callback = callback;
    }

    public final boolean isAdLoaded() {
        AdPlacement adUnit = adsManager.getConfig().interstitialSlot.adUnit;
        return adUnit != null && InterstitialManager.getInstance().isLoaded(adUnit);
    }

    @Override
    public final void run() {
        callback.run();
    }
}
