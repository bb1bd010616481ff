/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads.mediation.rtb;

/** Stand-in for SignalCallbacks (bidding signals of a mediation adapter). */
public interface SignalCallbacks {
    void onSuccess(String signals);
}
