/* Stand-in for the Mintegral SDK (com.mbridge, not served here): only the feedback layout and the
   static click helper that the merged library case in clicks.ClickHandler names. No app path reaches them. */
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    public static void b(FeedBackLinerLayout layout, RadioButton button, View view) {
    }
}
