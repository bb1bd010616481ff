/*
 * Receives the outcome of one app-open ad load from Google Mobile Ads and passes it to the
 * AppOpenManager. On either outcome, the callback registered for the request's placement is called
 * if present and then removed. A failure also notifies the manager through onLoadFailed. A success
 * wraps the ad, hands it to the one-shot pending listener, and caches it unless the request was
 * marked preloaded.
 */
package app.ads;

import placement.AdPlacement;
import adshow.AdRequest;

import ads.loader.AdKeys;
import ads.loader.AdLoadListener;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {

    public final AdPlacement adUnit;

    public final AdRequest request;

    public final AppOpenManager manager;

    public final Context context;

    public AppOpenLoadCallback(AppOpenManager appOpenManager, AdRequest request, Context context) {
        this.manager = appOpenManager;
        this.request = request;
        this.context = context;
        // The placement is fixed at construction, so both result paths look up and clear the same
        // callback.
        this.adUnit = (AdPlacement) request.adUnit;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        AppOpenManager manager = this.manager;
        AdPlacement adUnit = this.adUnit;
        if (manager.getCallback(adUnit) != null) {
            manager.getCallback(adUnit).onAdFailedToLoad(error);
        }
        // Removal happens even when no callback was registered, so a stale entry cannot receive a
        // later result for this placement.
        manager.clearCallback(adUnit);
        error.getCode();
        manager.onLoadFailed();
    }

    @Override
    public final void onAdLoaded(AppOpenAd obj) {
        AppOpenAd appOpenAd = (AppOpenAd) obj;
        AppOpenAdWrapper wrapper = new AppOpenAdWrapper(appOpenAd);
        AppOpenManager manager = this.manager;
        AdPlacement adUnit = this.adUnit;
        if (manager.getCallback(adUnit) != null) {
            manager.getCallback(adUnit).onAdLoaded(wrapper);
        }
        manager.clearCallback(adUnit);
        AdLoadListener loadCallback = manager.pendingListener;
        if (loadCallback != null) {
            loadCallback.onLoaded(wrapper);
        }
        // The listener is one-shot: clearing it means the next load result does not reach a
        // consumer that was already served.
        manager.pendingListener = null;
        // Preloaded requests skip the cache here, leaving storage to whoever issued them.
        if (!this.request.isPreloaded) {
            manager.cacheAd(this.context.getApplicationContext(), wrapper, AdKeys.APP_OPEN);
        }
    }
}
