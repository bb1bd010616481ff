/* Stand-in for a Pangle SDK receiver type (not served here): only the type NotificationHelpers registers. */
package com.bytedance.sdk.openadsdk.oem;

import android.content.BroadcastReceiver;

public abstract class IPBroadcastReceiver extends BroadcastReceiver {
}
