package webview;

import android.webkit.WebView;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class WebViewBinder {
    public static void load(WebViewBinder binder, String url) {
    }
    public static void load(WebViewBinder binder, WebView view, String url) {
    }
}
