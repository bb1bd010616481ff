/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads.initialization;

/** Stand-in for InitializationStatus: the app only hands it on. */
public interface InitializationStatus {
}
