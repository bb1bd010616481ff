/* Stand-in for the Google Mobile Ads mediation adapters (Pangle, Facebook), which are not served here. */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

public class PangleRewardedAd {
    public MediationRewardedAdCallback e;
}
