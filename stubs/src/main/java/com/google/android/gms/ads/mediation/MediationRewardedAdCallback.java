/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads.mediation;

/** Stand-in for MediationRewardedAdCallback. */
public interface MediationRewardedAdCallback extends MediationAdCallback {
    void onUserEarnedReward();

}
