/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

/** Stand-in for OnPaidEventListener. Never called by the stand-in ads (no revenue). */
public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
