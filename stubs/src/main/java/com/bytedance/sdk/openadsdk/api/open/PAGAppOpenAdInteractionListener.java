/* Stand-in for the Pangle SDK (com.bytedance), which is not served here: only what the app's merged classes name. */
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
