/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Stand-in helper (no SDK counterpart): runs a load result on the main looper, as the SDK does. */
public final class StandIn {
    private StandIn() {}

    public static void onMain(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
