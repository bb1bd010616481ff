package ads.loader;

/** The splash screen, which loads the ads and moves on once Mobile Ads is initialized. */
public interface SplashView {
    void loadAdsAndNavigate();
}
