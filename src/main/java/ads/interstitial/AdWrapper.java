/*
 * Holds one loaded Google interstitial so loader code can pass it around as an AdBase.
 */
package ads.interstitial;

import ads.loader.AdBase;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AdWrapper implements AdBase {
    public InterstitialAd ad;

    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final void onCleared() {
    }
}
