package ads3;

import ads.loader.AdBase;
import ads.loader.AdLoadListener;
import ads.loader.LoaderSettings;
import ads.loader.ManagerConfig;
import ads.loader.ResponseFilter;

import app.bridge.LoadRequest;

import android.content.Context;
import android.util.ArrayMap;

import placement.AdPlacement;

/**
 * The view-ad managers' base (banner, native) on the revenue reporter: the loaded ads by
 * placement (loading, the loader's requests), the format's settings, a load by request, and the
 * event logs under the names the view-ad code uses.
 */
public abstract class AdManagerBase extends AbstractRevenueReporter {
    public final ArrayMap loading = requests;
    public final Object sharedStore = lock;
    public final String logTag = tag;
    /** The banner code's name for extras. */
    public final java.util.HashMap skipFlags = extras;

    /** The format's settings; a manager gives them here or through createValidator. */
    public ManagerConfig getManagerConfig() {
        return (ManagerConfig) createValidator();
    }

    @Override
    public ResponseFilter createValidator() {
        return getManagerConfig();
    }

    public final AdBase createAd(AdPlacement placement) {
        return getRequest(placement);
    }

    public final AdBase removeEntry(AdPlacement placement) {
        return removeRequest(placement);
    }

    /** Loads the request's ad into its container, for the callback (a retry or a refresh). */
    @Override
    public final void load(Context context, LoaderSettings settings, AdLoadListener listener) {
        requestAd(context, settings, listener);
    }

    public void requestAd(Context context, LoaderSettings settings, AdLoadListener listener) {
        load(context, settings, (loader.AdLoadCallback) listener);
    }

    public void load(Context context, LoaderSettings settings, loader.AdLoadCallback callback) {
    }

    public final void displayAd(Context context, LoaderSettings settings, AdLoadListener listener) {
        requestAd(context, settings, listener);
    }

    /** A preload of the request; a manager that loads otherwise runs its loadAd. */
    public void preloadAd(LoadRequest request, QueueDrainCallback callback) {
        ((AdManager) this).loadAd(request, callback);
    }

    public final void clearPending(Object tag) {
        unregisterReceiver2(tag);
    }

    public final void unregisterListener(Object tag) {
        unregisterReceiver2(tag);
    }

    public final void loadNative(Context context, AdPlacement placement, String tag) {
        loadPrimary(context, placement, tag);
    }

    public final void loadBanner(Context context, AdPlacement placement, String tag) {
        loadTertiary(context, placement, tag);
    }

    public final void startLoad(Context context, AdPlacement placement, String tag) {
        loadTertiary(context, placement, tag);
    }

    public final void loadRewarded(Context context, AdPlacement placement, String tag) {
        loadSecondary(context, placement, tag);
    }

    public final void reuseBanner(Context context, AdPlacement placement, String tag) {
        loadQuaternary(context, placement, tag);
    }

    public final void reuseLoad(Context context, AdPlacement placement, String tag) {
        loadQuaternary(context, placement, tag);
    }
}
