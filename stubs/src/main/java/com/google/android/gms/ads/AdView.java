/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for AdView (a banner view). */
public final class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
