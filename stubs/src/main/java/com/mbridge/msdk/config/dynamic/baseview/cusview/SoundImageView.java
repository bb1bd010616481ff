/* Stand-in for the Mintegral SDK (com.mbridge), which is not served here. */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.view.View;

/** Stand-in for the SDK's SoundImageView: only the click hand-off the app's shared click listener calls. */
public class SoundImageView {
    public static void b(SoundImageView view, View clicked) {
    }
}
