package app.equalizer.audio;

/**
 * INTERIM stand-in for src/main/java/app/equalizer/audio/AppPromoUtils.java, left out until its
 * lazy values compile: the ad times AppHooks stamps. Delete this file when the real one compiles.
 */
public final class AppPromoUtils {
    public static long lastAdShownTime;
    public static long lastAdLoadedTime;
}
