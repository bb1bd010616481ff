package app.equalizer.audio;

import android.app.Activity;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import placement.AdPlacement;

/**
 * INTERIM stand-in for src/main/java/app/equalizer/audio/EqualizerUtils.java (left out: its ad and
 * promo plumbing calls AdManager members that are not there). Only the tab interstitial is kept,
 * handed on to the screen's interstitial facade. Delete this file when the real one compiles.
 */
public final class EqualizerUtils {
    private EqualizerUtils() {
    }

    public static void showInterstitial(AdPlacement adPlacement, Activity activity, String adUnitId, kotlin.jvm.functions.Function0 callback) {
        ((BaseActivity<?>) activity).showInterstitialAd(adPlacement, adUnitId, callback);
    }
}
