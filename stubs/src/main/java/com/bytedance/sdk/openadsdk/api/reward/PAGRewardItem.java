/* Stand-in for the Pangle SDK (com.bytedance), which is not served here: only what the app's merged classes name. */
package com.bytedance.sdk.openadsdk.api.reward;

public class PAGRewardItem {
}
