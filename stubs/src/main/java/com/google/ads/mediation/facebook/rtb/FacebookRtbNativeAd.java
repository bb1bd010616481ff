/* Stand-in for the Google Mobile Ads mediation adapters (Pangle, Facebook), which are not served here. */
package com.google.ads.mediation.facebook.rtb;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

public class FacebookRtbNativeAd {
    public MediationNativeAdCallback c;
}
