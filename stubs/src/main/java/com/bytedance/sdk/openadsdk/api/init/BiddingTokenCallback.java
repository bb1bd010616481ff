/* Stand-in for the Pangle SDK (com.bytedance), which is not served here. */
package com.bytedance.sdk.openadsdk.api.init;

/** Stand-in: receives a bidding token. */
public interface BiddingTokenCallback {
    void onBiddingTokenCollected(String token);
}
