/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

/** Stand-in for the SDK's MoreOfferContainerView: only the click hand-off the app's shared click listener calls. */
public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView view, View clicked) {
    }
}
