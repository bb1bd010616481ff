/* Stand-in for an ad SDK's internal web view binder (merged into the app's AdDispatchTask), which is not served here. */
package web;

import android.webkit.WebView;

import binding.WebViewBinding;
import presenter.WebPagePresenter;

/** Loads a page into a web view for a presenter. */
public class WebViewBinder {
    public static void bind(WebPagePresenter presenter, String url, WebViewBinding binding, WebViewBinder binder, WebView webView) {
        if (webView != null && url != null) webView.loadUrl(url);
    }
}
