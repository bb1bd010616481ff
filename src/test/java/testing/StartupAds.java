package testing;

import org.robolectric.RuntimeEnvironment;

import ads.loader.AppHolder;
import app.ads5.AdsManager;
import config.AdConfig;
import equalizer.bassbooster.volume.sound.eq.App;

/** The ads tests' settings: the process's own, which the start-up makes. */
public final class StartupAds {
    private StartupAds() {
    }

    /**
     * Waits for the start-up's ads settings (a bare config stands in when the start-up has not made
     * them) and hands back what was there before, for the test to put back.
     */
    public static AdConfig await() throws InterruptedException {
        AdsManager ads = AdsManager.instance;
        MainLooper.settle(() -> ads.config != null && ads.config.screenSettings != null);
        AdConfig before = ads.config;
        if (ads.config == null) {
            ads.app = (App) RuntimeEnvironment.getApplication();
            ads.config = new AdConfig();
            AppHolder.INSTANCE.provider = ads;
        }
        return before;
    }
}
