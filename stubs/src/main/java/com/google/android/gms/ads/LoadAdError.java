/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

/** Stand-in for LoadAdError: the error a failed load reports. */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public LoadAdError(int code, String message, String domain, AdError cause, Object responseInfo) {
        super(code, message, domain);
    }
}
