package app.admanager;

import app.ads2.AdapterHolder;

/** The interstitial's state as AppPromoUtils.shouldShowAd asks it: whether an ad is loaded (the facade's isReady). */
public final class ContextMap {
    private static final ContextMap INSTANCE = new ContextMap();

    public static ContextMap getInstance() {
        return INSTANCE;
    }

    public boolean isLoading() {
        return AdapterHolder.getInstance().isReady();
    }
}
