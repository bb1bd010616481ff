package ads.nativead;

/**
 * INTERIM stand-in for src/main/java/ads/nativead/NativeAdManager.java, left out until the
 * native layer compiles: the chained next load after an interstitial runs its callback. Delete
 * this file when the real one compiles.
 */
public final class NativeAdManager {
    public static final NativeAdManager INSTANCE = new NativeAdManager();

    public void loadNext(Runnable callback) {
        callback.run();
    }
}
