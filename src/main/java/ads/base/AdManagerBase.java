package ads.base;

import android.content.Context;

import java.util.HashMap;

import ads.loader.AdBase;
import ads.loader.AdLoadListener;
import ads.loader.LoaderOptions;
import ads3.AbstractRevenueReporter;
import app.ads5.AdsManager;
import placement.AdPlacement;

/**
 * The base of the full-screen ad managers (app-open, interstitial): the cache of loaded ads per
 * placement, the load-result handler attached to each placement while it loads, the caller
 * waiting for a load already under way, and the flags shared by all full-screen ads.
 */
public abstract class AdManagerBase extends AbstractRevenueReporter {
    /** A full-screen ad is on screen. */
    public static volatile boolean adShowing;
    /** When the last full-screen ad was dismissed. */
    public static volatile long lastDismissTime;

    public AdLoadListener pendingListener;
    public AdBase currentAdWrapper;
    private final HashMap<AdPlacement, ads3.AdLoadListener> callbacks = new HashMap<>();

    /** Full-screen ads may show once Mobile Ads has been initialized. */
    public static boolean isShowAllowed() {
        return AdsManager.instance.initialized.get();
    }

    /** No full-screen ad has been dismissed after the given time. */
    public static boolean isFresh(long sinceMillis) {
        return lastDismissTime <= sinceMillis;
    }

    public abstract LoaderOptions createRequest(AdPlacement placement, boolean isDefault);

    public final AdBase getLoadedAd(AdPlacement placement) {
        return placement == null ? null : getRequest(placement);
    }

    /** An ad is cached, its placement is loaded (1), and it is not older than the placement's cache timeout. */
    public final boolean isLoaded(AdPlacement placement) {
        if (getLoadedAd(placement) == null || placement.getState() != 1) return false;
        long timeout = placement.getCacheTimeout();
        return timeout <= 0 || System.currentTimeMillis() - placement.getLastRequestTime() < timeout;
    }

    public boolean isAdReady(AdPlacement placement) {
        return isLoaded(placement);
    }

    public final void loadAd(Context context, AdPlacement placement, boolean isDefault, AdLoadListener listener) {
        if (placement != null) load(context, createRequest(placement, isDefault), listener);
    }

    /** Drops the cached ad before a new load. */
    public final void prepareLoad(AdPlacement placement) {
        AdBase old = removeRequest(placement);
        if (old != null) old.onCleared();
    }

    /** Cancels a retry still scheduled or waiting for the network for this placement. */
    public final void resetLoad(AdPlacement placement) {
        cancelPending(placement);
        unregisterReceiver2(placement);
    }

    /** prepareLoad under the name the app-open refresh tasks use. */
    public final void clearPending(AdPlacement placement) {
        prepareLoad(placement);
    }

    /** resetLoad under the name the app-open refresh tasks use. */
    public final void markLoaded(AdPlacement placement) {
        resetLoad(placement);
    }

    /** loadAd under the names the app-open refresh tasks use. */
    public final void displayAd(Context context, AdPlacement placement, boolean isDefault, AdLoadListener listener) {
        loadAd(context, placement, isDefault, listener);
    }

    public final void displayRefreshedAd(Context context, AdPlacement placement, boolean isDefault, AdLoadListener listener) {
        loadAd(context, placement, isDefault, listener);
    }

    public final synchronized void attachListener(AdPlacement placement, ads3.AdLoadListener handler) {
        callbacks.put(placement, handler);
    }

    public final synchronized ads3.AdLoadListener getCallback(AdPlacement placement) {
        return callbacks.get(placement);
    }

    public final synchronized void clearCallback(AdPlacement placement) {
        callbacks.remove(placement);
    }

    /** A failed load leaves no caller waiting: the one waiting hears the failure. */
    public final void onLoadFailed() {
        AdLoadListener waiting = pendingListener;
        pendingListener = null;
        if (waiting != null) waiting.onFailed(null);
    }

    public final void cacheAd(Context context, AdBase ad, String format) {
        bindPaidEventListener(context, ad, format);
    }

    public final void logShowRequest(Context context, AdPlacement placement, String name) {
        loadTertiary(context, placement, name);
    }

    public final void recordClick(Context context, AdPlacement placement, String name) {
        loadPrimary(context, placement, name);
    }

    public final void recordShown(Context context, AdPlacement placement, String name) {
        loadSecondary(context, placement, name);
    }
}
