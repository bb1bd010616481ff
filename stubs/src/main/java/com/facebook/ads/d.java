/* Stand-in for a Facebook Audience Network class (not served here): its back-invoked callback type. */
package com.facebook.ads;

import android.window.OnBackInvokedCallback;

public interface d extends OnBackInvokedCallback {
}
