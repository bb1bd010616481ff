package app.messaging;

/** The ads manager and the app that the app-open setup after the ads SDK's init reads (TypedRunnable). */
public final class StartupHolder {
    public final Object adsManager;
    public final Object app;

    public StartupHolder(Object adsManager, Object app) {
        this.adsManager = adsManager;
        this.app = app;
    }
}
