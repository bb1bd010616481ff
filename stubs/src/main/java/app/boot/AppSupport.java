package app.boot;

/**
 * INTERIM stand-in for src/main/java/app/boot/AppSupport.java (a merged class of library and ad
 * plumbing, left out): the instance BaseApp's lifecycle tracker asks for. Delete when the real
 * one compiles.
 */
public final class AppSupport implements adshow.AdResultListener {
    private static final AppSupport instance = new AppSupport(0);
    public final int kind;

    public AppSupport(int kind) {
        this.kind = kind;
    }

    /** As the app-open result listener (the config's isPaused): the events of the ad shown on return to the app. */
    @Override public void onAdResult(dialog.DialogMessage message) { }
    @Override public void onAdLoaded(ads.loader.AdBase ad) { }
    @Override public void onAdShowed() { }
    @Override public void onAdClicked() { }
    @Override public void onAdImpression() { }
    @Override public void onAdClosed() { }
    @Override public void onFinished(boolean shown) { }

    public static AppSupport getInstance() {
        return instance;
    }
}
