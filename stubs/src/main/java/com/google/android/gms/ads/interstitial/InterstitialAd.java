/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.StandIn;

/**
 * Stand-in for InterstitialAd: load completes on the main looper with a plain ad; show() reports
 * shown, then dismissed, to the registered FullScreenContentCallback.
 */
public class InterstitialAd extends StandIn.FullScreenAd {
    InterstitialAd(String adUnitId) {
        super(adUnitId);
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        StandIn.onMain(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
    }
}
