/*
 * Holds the view state for one native ad. It keeps a full-size NativeAdView created at
 * construction, and populateAdView later fills in the ad, its adapter, the ready flag and the
 * media container.
 */
package ads.nativead;

import adview.AdHolder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdHolder implements AdHolder {
    
    public NativeAdView adView;

    public NativeAdAdapter adData;

    public NativeAd nativeAd;

    public boolean ready = false;

    public ViewGroup mediaContainer;

    public NativeAdHolder(Context context) {
        this.adView = new NativeAdView(context);

        // The -1 width and height are MATCH_PARENT, so the ad view fills whatever container it is
        // added to.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-1, -1);
        this.adView.setLayoutParams(params);
    }
}
