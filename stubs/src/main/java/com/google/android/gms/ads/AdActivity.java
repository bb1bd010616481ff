/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

import android.app.Activity;

/** Stand-in for the SDK's AdActivity. The stand-in ads show no activity; the app only checks for this class. */
public final class AdActivity extends Activity {
}
