/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

/** Stand-in for the SDK's MoreOfferContainerView: the click hand-off the app's shared click listener calls, and (compile-only) the merged TaskRunnable's case 7. */
public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView view, View clicked) {
    }

    public static void b(MoreOfferContainerView view) {
    }
}
