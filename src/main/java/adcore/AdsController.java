package adcore;

import android.content.Context;

import app.ads5.AdsManager;
import config.AdConfig;

/** The ads manager as the app-open code asks it: whether ads are on, its context and its settings. */
public final class AdsController {
    public boolean isEnabled() {
        return AdsManager.instance.isAllowed();
    }

    public Context getContext() {
        return AdsManager.instance.getContext();
    }

    public AdConfig getSettings() {
        return AdsManager.instance.getConfig();
    }
}
