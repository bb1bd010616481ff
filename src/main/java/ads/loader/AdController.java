package ads.loader;

import config.AdConfig;

/** An ads manager as the app-open setup reads it (app.ads5.AdsManager): ready once the SDK is initialised, and its config. */
public interface AdController {
    boolean isReady();

    AdConfig getConfig();
}
