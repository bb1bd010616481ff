package app.ads5;

/** The application's ads manager as the app-open and interstitial callbacks reach it. */
public final class AdsApp {
    public static final AdsManager adsManager = AdsManager.instance;

    private AdsApp() {
    }
}
