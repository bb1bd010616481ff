/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview.webview;

import android.view.View;

/** Stand-in for the SDK's ComponentWebView: only the click hand-off the app's shared click listener calls. */
public class ComponentWebView {
    public static void a(ComponentWebView view, View clicked) {
    }
}
