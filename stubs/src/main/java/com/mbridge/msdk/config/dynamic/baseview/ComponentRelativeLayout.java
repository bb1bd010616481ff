/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview;

import android.view.View;

/** Stand-in for the SDK's ComponentRelativeLayout: only the click hand-off the app's shared click listener calls. */
public class ComponentRelativeLayout {
    public static void a(ComponentRelativeLayout view, View clicked) {
    }
}
