/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

/** Stand-in for the SDK's ComponentListView: only the click hand-off the app's shared click listener calls. */
public class ComponentListView {
    public static void a(ComponentListView view, View clicked) {
    }
}
