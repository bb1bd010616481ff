/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

/** Stand-in for MediaContent: the media of a native ad (a plain, empty one here). */
public class MediaContent {
}
