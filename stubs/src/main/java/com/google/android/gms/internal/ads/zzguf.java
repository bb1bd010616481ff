/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

/** The SDK's list of preferred route features. */
public class zzguf extends ArrayList<String> {
}
