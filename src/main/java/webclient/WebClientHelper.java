package webclient;

import android.webkit.WebView;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class WebClientHelper {
    public static void attach(WebView view, WebClientHelper helper) {
    }
}
