/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/** Stand-in helper (no SDK counterpart): runs a load result on the main looper, as the SDK does. */
public final class StandIn {
    private StandIn() {}

    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** What the stand-in's full-screen ads (app-open, interstitial) share: show() reports shown, then dismissed. */
    public abstract static class FullScreenAd {
        private final String adUnitId;
        private FullScreenContentCallback fullScreenContentCallback;
        private OnPaidEventListener onPaidEventListener;
        private boolean immersiveMode;

        protected FullScreenAd(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public String getAdUnitId() { return adUnitId; }

        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            fullScreenContentCallback = callback;
        }

        public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }

        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        public void setImmersiveMode(boolean immersive) {
            immersiveMode = immersive;
        }

        public void show(Activity activity) {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            onMain(callback::onAdDismissedFullScreenContent);
        }
    }
}
