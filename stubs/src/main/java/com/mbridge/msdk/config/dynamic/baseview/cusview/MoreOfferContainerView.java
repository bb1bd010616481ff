/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

/** Compile-only stand-in for the SDK's MoreOfferContainerView: the click hand-offs merged classes' library cases call; no app path reaches them. */
public class MoreOfferContainerView {
    public static void c(MoreOfferContainerView view, View clicked) {
    }

    public static void b(MoreOfferContainerView view) {
    }
}
