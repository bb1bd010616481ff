package mediation;

import ads.loader.BaseConfig;
import equalizer.bassbooster.volume.sound.eq.App;
import holder.InitOptions;

/**
 * Stand-in for the ad-mediation start (an ad service, not rebuilt): mediation is enabled when a
 * placement is configured, and start only records the options the splash hands in.
 */
public final class MediationManager {
    public static final class Config extends BaseConfig {
    }

    private static final MediationManager instance = new MediationManager();
    private static final Config config = new Config();

    public InitOptions options;

    public static MediationManager getInstance() {
        return instance;
    }

    public static Config getConfig() {
        return config;
    }

    public static boolean isEnabled() {
        return config.placement != null;
    }

    public final void start(App app, InitOptions options) {
        this.options = options;
    }
}
