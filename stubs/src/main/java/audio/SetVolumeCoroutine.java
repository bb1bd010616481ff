/* Stand-in for an ad SDK's web-view script runner, which is not served here; only what the image-cache task's merged SDK case names. */
package audio;

import android.webkit.WebView;

/** Stand-in: runs a script in an SDK web view. */
public final class SetVolumeCoroutine {
    public static void apply(WebView webView, String script) {
        if (webView != null && script != null) webView.evaluateJavascript(script, null);
    }
}
