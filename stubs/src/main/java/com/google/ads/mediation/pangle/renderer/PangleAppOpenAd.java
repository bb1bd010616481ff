/* Stand-in for the Google Mobile Ads mediation adapters (Pangle), which are not served here. */
package com.google.ads.mediation.pangle.renderer;

import com.google.android.gms.ads.mediation.MediationAdCallback;

public class PangleAppOpenAd {
    public MediationAdCallback e;
}
