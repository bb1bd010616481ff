package app.messaging;

import app.equalizer.audio.AppPromoUtils;
import equalizer.bassbooster.volume.sound.eq.App;
import popup.PopupListener;

/**
 * INTERIM stand-in for src/main/java/app/messaging/CallbackAdapter.java, left out until its
 * merged roles compile: the popup listener the theme picker hands the ad popup (kind 7), which, as
 * the real one, on the popup's end skips the next interstitial when one was shown and stamps the ad
 * times. Delete this file when the real one compiles.
 */
public final class CallbackAdapter implements PopupListener {
    public final int kind;

    public CallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdFinished(boolean shown) {
        if (shown) {
            App.skipNextInterstitial = true;
        }
        AppPromoUtils.lastAdShownTime = System.currentTimeMillis();
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
    }

    @Override
    public void onAdLoaded(ads.loader.AdBase ad) {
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
}
