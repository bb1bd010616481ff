package app.web;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view that shows the privacy page. */
public class PrivacyView extends WebView {
    public PrivacyView(Context context) {
        super(context);
    }

    public PrivacyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
