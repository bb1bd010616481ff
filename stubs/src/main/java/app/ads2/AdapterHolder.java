package app.ads2;

import ads.loader.AdBase;
import dialog.DialogMessage;

/**
 * INTERIM stand-in for src/main/java/app/ads2/AdapterHolder.java, left out until its library-copy
 * roles and MainActivity compile: the listener type the interstitial show takes. Delete this file
 * when the real one compiles.
 */
public final class AdapterHolder implements AdShowListener {
    public Object delegate;

    public AdapterHolder() {
    }

    /** The start-up's billing entitlements provider (variant 18 of the real class). */
    public AdapterHolder(ads3.AppHooks appHooks) {
        this.delegate = appHooks;
    }

    private static final AdapterHolder INSTANCE = new AdapterHolder();

    public static AdapterHolder getInstance() {
        return INSTANCE;
    }

    /** Whether an interstitial is loaded and may show now. */
    public boolean isReady() {
        return ads.interstitial.InterstitialManager.getInstance().isReady();
    }

    @Override
    public void onAdResult(DialogMessage message) {
    }

    @Override
    public void onAdLoaded(AdBase ad) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onFinished(boolean shown) {
    }
}
