/*
 * Loads, caches and shows Google interstitial ads through a single shared manager. load() checks
 * that ads are allowed and records the ad unit for revenue reporting. It then returns an already
 * loaded ad, parks the listener while a load runs, or marks the placement loading and dispatches
 * an AdDispatchTask. The show entry points pick a placement, build a PresetDialogRequest and pass
 * it to checkAndShow, which uses showMode to show at once, show a dialog and delay the ad, or fall
 * back to showCachedAd. showCachedAd shows a ready ad with a FullScreenAdCallback, or starts a
 * load and reports no result.
 */
package ads.interstitial;

import ads.loader.AdKeys;

import ads.loader.AdLoadListener;


import ads.loader.LoaderOptions;

import ads.loader.LoaderSettings;

import ads.loader.ResponseFilter;

import ads.loader.TimeTracker;

import ads3.AbstractRevenueReporter;

import ads.base.AdManagerBase;


import placement.AdPlacement;

import app.ads.AdCallbackForwarder;

import app.ads.AdDispatchTask;

import app.ads.AdLoadTask;

import app.ads.FullScreenAdCallback;

import app.ads5.AdsLifecycleCallbacks;

import app.ads5.AdsManager;

import app.ads2.AdDisplay;

import app.ads2.AdLoadOptions;

import app.ads2.AdShowListener;

import app.ads2.AdapterHolder;

import popup.PresetDialogState;

import popup.PresetDialogRequest;

import executor.TaskExecutor;

import util.ArrayUtils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class InterstitialManager extends AdManagerBase implements AdDisplay {
    /**
     * Created when the class loads, so the manager's lock and pendingListener are shared by every
     * caller of getInstance.
     */
    public static final InterstitialManager instance = new InterstitialManager();
    /** The manager's tag, under the name the callback forwarder logs. */
    public final String adUnitId = tag;

    public static synchronized InterstitialManager getInstance() {
        return instance;
    }

    /**
     * Preset state from the global AdsManager config, which supplies the config placement, the
     * cache timeout and the response filter used below.
     */
    public static PresetDialogState getAdSettings() {
        return AdsManager.instance.getConfig().presetState;
    }

    @Override
    public final LoaderOptions createRequest(AdPlacement placement, boolean isDefault) {
        // isDefault is carried through to GoogleLoadCallback, which skips caching for default
        // requests.
        return new AdLoadOptions(placement, true, isDefault);
    }

    /**
     * Shows the loaded ad for the request's placement if one is ready. In the other cases it
     * reports a null result and onFinished(false) to the forwarder: ads disallowed, another ad
     * showing, activity gone, null placement, or nothing loaded.
     */
    public final void showCachedAd(Activity activity, PresetDialogRequest presetDialogRequest, AdCallbackForwarder forwarder) {
        AdsManager state = AdsManager.instance;
        if (!state.isAllowed()) {
            byte[] bArr = new byte[]{};
            byte[] bytes = new byte[]{};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bytes[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            forwarder.onAdResult(null);
            forwarder.onFinished(false);
            return;
        }
        state.getConfig().getClass();
        // Only a weak reference is used from here on, so an activity that is already collected
        // falls through to the failure report at the end.
        WeakReference weakReference = new WeakReference(activity);
        if (AdManagerBase.isShowAllowed() && weakReference.get() != null) {
            AdPlacement placement = (AdPlacement) presetDialogRequest.placement;
            if (placement != null) {
                // The request is logged before the adShowing check, so attempts rejected below are
                // logged too.
                logShowRequest(activity, placement, (String) presetDialogRequest.placementName);
                // Only one full-screen ad may show at a time, and a request made while one is
                // showing fails at once.
                if (AdManagerBase.adShowing) {
                    byte[] bArr2 = new byte[]{};
                    byte[] bytes2 = new byte[]{};
                    for (int i2 = 0; i2 < bArr2.length; i2++) {
                        bArr2[i2] = (byte) (bArr2[i2] ^ bytes2[i2 % 8]);
                    }
                    new String(bArr2, StandardCharsets.UTF_8);
                    forwarder.onAdResult(null);
                    forwarder.onFinished(false);
                    return;
                }
                AdWrapper adWrapper = (AdWrapper) getLoadedAd(placement);
                // Both a stored AdWrapper and isAdReady are required. A stored ad that is not
                // ready leads to a reload instead of a show.
                if (adWrapper != null && isAdReady(placement)) {
                    byte[] bArr3 = new byte[]{};
                    byte[] bytes3 = new byte[]{};
                    for (int i3 = 0; i3 < bArr3.length; i3++) {
                        bArr3[i3] = (byte) (bArr3[i3] ^ bytes3[i3 % 8]);
                    }
                    new String(bArr3, StandardCharsets.UTF_8);
                    // The forwarder hears onAdLoaded before show, and the SDK's show events then
                    // go to the FullScreenAdCallback set below.
                    forwarder.onAdLoaded(adWrapper);
                    InterstitialAd interstitialAd = adWrapper.ad;
                    if (interstitialAd != null) {
                        // Immersive mode and the content callback are set before show() so that
                        // they apply to this showing.
                        interstitialAd.setImmersiveMode(presetDialogRequest.immersiveMode);
                    }
                    FullScreenAdCallback fullScreenAdCallback = new FullScreenAdCallback(this, weakReference, presetDialogRequest, forwarder, adWrapper);
                    if (interstitialAd != null) {
                        interstitialAd.setFullScreenContentCallback(fullScreenAdCallback);
                    }
                    Activity activity2 = (Activity) weakReference.get();
                    if (interstitialAd != null) {
                        interstitialAd.show(activity2);
                        return;
                    }
                    return;
                }
                byte[] bArr4 = new byte[]{};
                byte[] bytes4 = new byte[]{};
                for (int i4 = 0; i4 < bArr4.length; i4++) {
                    bArr4[i4] = (byte) (bArr4[i4] ^ bytes4[i4 % 8]);
                }
                new String(bArr4, StandardCharsets.UTF_8);
                // The new load has no listener, so it only prepares an ad for a later request, and
                // this request still fails.
                loadAd(((Activity) weakReference.get()).getApplicationContext(), (AdPlacement) presetDialogRequest.placement, presetDialogRequest.isDefault, null);
                forwarder.onAdResult(null);
                forwarder.onFinished(false);
                return;
            }
        }
        // Reached when showing is not allowed, the activity was collected or the placement is
        // null.
        if (!AdManagerBase.isShowAllowed()) {
            byte[] bArr5 = new byte[]{};
            byte[] bytes5 = new byte[]{};
            for (int i5 = 0; i5 < bArr5.length; i5++) {
                bArr5[i5] = (byte) (bArr5[i5] ^ bytes5[i5 % 8]);
            }
            new String(bArr5, StandardCharsets.UTF_8);
        }
        forwarder.onAdResult(null);
        forwarder.onFinished(false);
    }

    /**
     * Convenience overload that starts a non-default load with no listener.
     */
    public final void loadAd(Context context, AdPlacement placement) {
        loadAd(context, placement, false, null);
    }

    /**
     * Loads the preset config placement and reports to the callbacks once through
     * InterstitialCallbackAdapter. With no config placement it reports onFailed(null) directly and
     * loads nothing.
     */
    public final void setup(Context context, AdsLifecycleCallbacks adsLifecycleCallbacks) {
        if (getAdSettings().config == null) {
            getAdSettings().getClass();
            if (adsLifecycleCallbacks != null) {
                adsLifecycleCallbacks.onFailed(null);
                return;
            }
            return;
        }
        InterstitialCallbackAdapter interstitialCallbackAdapter = new InterstitialCallbackAdapter(adsLifecycleCallbacks);
        if (getAdSettings().config != null) {
            loadAd(context, getAdSettings().config, false, interstitialCallbackAdapter);
        }
        getAdSettings().getClass();
    }

    /**
     * Routes a show request by showMode. Mode 0 goes straight to showCachedAd, and mode 1 with a
     * dialog shows the dialog and delays the ad. Every other path, including mode 2, also ends in
     * showCachedAd.
     */
    public final void checkAndShow(Activity activity, PresetDialogRequest presetDialogRequest, AdShowListener adShowListener) {
        if (!AdsManager.instance.isAllowed()) {
            adShowListener.onFinished(false);
            return;
        }
        WeakReference weakReference = new WeakReference(activity);
        int showMode = presetDialogRequest.showMode;
        // The forwarder wraps adShowListener so that showCachedAd and the delayed task report
        // through one object.
        AdCallbackForwarder callbackForwarder = new AdCallbackForwarder(this, showMode, presetDialogRequest, adShowListener, 2);
        if (showMode == 0) {
            byte[] bArr = new byte[]{};
            byte[] bytes = new byte[]{};
            for (int i3 = 0; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ bytes[i3 % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            showCachedAd((Activity) weakReference.get(), presetDialogRequest, callbackForwarder);
            return;
        }
        Dialog dialog = presetDialogRequest.dialog;
        // Mode 1 shows the dialog first and schedules the ad after the configured delay.
        if (showMode == 1 && dialog != null) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            // Mode 1 needs no ad showing and needs isFresh to accept the tracked time minus the
            // delay. For example, a tracked value of 10000 with a 2000 ms delay checks
            // isFresh(8000).
            if (!AdManagerBase.adShowing) {
                long millis = TimeTracker.instance.getState().millis;
                long delay = presetDialogRequest.delayMillis;
                if (AdManagerBase.isFresh(millis - delay)) {
                    // The dialog is shown first only when an ad is ready. Otherwise showCachedAd
                    // starts a load and reports failure at once.
                    if (isAdReady((AdPlacement) presetDialogRequest.placement)) {
                        dialog.show();
                        // AdLoadTask runs after delay milliseconds and receives the activity both
                        // weakly and strongly, plus both the forwarder and the raw listener.
                        TaskExecutor.get().runDelayed(new AdLoadTask(this, presetDialogRequest, weakReference, activity, callbackForwarder, adShowListener), delay);
                        return;
                    }
                    showCachedAd((Activity) weakReference.get(), presetDialogRequest, callbackForwarder);
                    return;
                }
            }
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            // This failure goes straight to adShowListener and does not pass through the
            // forwarder.
            adShowListener.onAdResult(null);
            adShowListener.onFinished(false);
            return;
        }
        if (showMode == 2 && dialog != null) {
            byte[] bArr3 = new byte[]{};
            byte[] bytes3 = new byte[]{};
            for (int i5 = 0; i5 < bArr3.length; i5++) {
                bArr3[i5] = (byte) (bArr3[i5] ^ bytes3[i5 % 8]);
            }
            new String(bArr3, StandardCharsets.UTF_8);
            if (!isAdReady((AdPlacement) presetDialogRequest.placement)) {
                showCachedAd((Activity) weakReference.get(), presetDialogRequest, callbackForwarder);
                return;
            }
        } else {
            byte[] bArr2 = new byte[]{};
            byte[] bytes2 = new byte[]{};
            for (int i4 = 0; i4 < bArr2.length; i4++) {
                bArr2[i4] = (byte) (bArr2[i4] ^ bytes2[i4 % 8]);
            }
            new String(bArr2, StandardCharsets.UTF_8);
        }
        showCachedAd((Activity) weakReference.get(), presetDialogRequest, callbackForwarder);
    }

    @Override
    public final void show(Activity activity, String placementId, AdapterHolder adapterHolder) {
        // Uses the config placement if it is ready, else a null placement if that is ready.
        // Otherwise it still uses the config placement, so showCachedAd can start a load for it.
        if (isAdReady(getAdSettings().config)) {
            AdPlacement placement = getAdSettings().config;
            checkAndShow(activity, new PresetDialogRequest(placement, placementId), adapterHolder);
        } else {
            getAdSettings().getClass();
            if (isAdReady(null)) {
                getAdSettings().getClass();
                checkAndShow(activity, new PresetDialogRequest(null, placementId), adapterHolder);
            } else {
                AdPlacement placement = getAdSettings().config;
                checkAndShow(activity, new PresetDialogRequest(placement, placementId), adapterHolder);
            }
        }
    }

    /**
     * Returns true when an ad is ready for the config placement or, failing that, for a null
     * placement; it does not look at load progress.
     */
    @Override
    public final boolean isLoading() {
        if (isAdReady(getAdSettings().config)) {
            return true;
        }
        getAdSettings().getClass();
        return isAdReady(null);
    }

    @Override
    public final int getAdType() {
        return 2;
    }

    @Override
    public final void load(Context context, LoaderSettings loaderSettings, AdLoadListener adLoadListener) {
        AdLoadOptions loadRequest = (AdLoadOptions) loaderSettings;
        AdLoadListener responseListener = adLoadListener;
        AdsManager state = AdsManager.instance;
        // Disallowed ads or a null context fail the listener at once, when one is given.
        if (state.isAllowed() && context != null) {
            TimeTracker.instance.getState().getClass();
            Context applicationContext = context.getApplicationContext();
            // The application context is held weakly for the background task, and if it is already
            // gone the load fails.
            Reference applicationRef = new WeakReference(applicationContext);
            if (applicationRef.get() == null) {
                if (responseListener != null) {
                    responseListener.onFailed(null);
                }
                return;
            }
            state.getConfig().getClass();
            AdPlacement placement = (AdPlacement) loadRequest.placement;
            boolean isDefault = loadRequest.isDefault;
            // The ad unit is stored under the default or regular type and label before any early
            // return, so it is recorded even when a loaded ad is returned.
            AbstractRevenueReporter.storeAdUnit(context,
                    placement,
                    isDefault ? AdKeys.DEFAULT_TYPE : AdKeys.REGULAR_TYPE,
                    isDefault ? AdKeys.DEFAULT_LABEL : AdKeys.REGULAR_LABEL);
            // With no preset settings the cache timeout falls back to 3000000 ms, which is 50
            // minutes.
            placement.setCacheTimeout(getAdSettings() == null ? 3000000L : getAdSettings().timeout);
            // Unit id slot 1 of the placement must be non-empty, and a null or empty id fails the
            // request.
            if (TextUtils.isEmpty(placement.getUnitId(1))) {
                if (responseListener != null) {
                    responseListener.onFailed(null);
                }
                return;
            }
            // Read before the lock is taken, and it is what the listener receives if isLoaded
            // reports a loaded ad.
            AdWrapper adWrapper = (AdWrapper) getLoadedAd(placement);
            Object lock = this.lock;
            // The check and the mark happen under one lock. Unless forceReload is set, two
            // concurrent calls cannot both find the placement idle and both start a load.
            synchronized (lock) {
                boolean forceReload = loadRequest.forceReload;
                if (!forceReload) {
                    boolean isLoaded = isLoaded(placement);
                    if (isLoaded) {
                        byte[] bArr = new byte[]{};
                        byte[] bytes = new byte[]{};
                        for (int i = 0; i < bArr.length; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bytes[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                        if (responseListener != null) {
                            responseListener.onLoaded(adWrapper);
                        }
                        return;
                    }
                    int loadState = placement.getState();
                    // A load is already running: deliver its result to this listener.
                    if (loadState == 0) {
                        byte[] bArr2 = new byte[]{};
                        byte[] bytes2 = new byte[]{};
                        for (int i2 = 0; i2 < bArr2.length; i2++) {
                            bArr2[i2] = (byte) (bArr2[i2] ^ bytes2[i2 % 8]);
                        }
                        new String(bArr2, StandardCharsets.UTF_8);
                        // Only one listener can be parked, so a later joiner replaces an earlier
                        // one, which then gets no result.
                        pendingListener = responseListener;
                        return;
                    }
                }
                // State 0 marks the placement as loading. Clearing forceReload means a reused
                // request does not force another reload.
                placement.setState(0);
                loadRequest.forceReload = false;
            }
            // prepareLoad and resetLoad run outside the lock, after the placement is already
            // marked loading.
            prepareLoad(placement);
            resetLoad(placement);
            byte[] bArr3 = new byte[]{};
            byte[] bytes3 = new byte[]{};
            for (int i3 = 0; i3 < bArr3.length; i3++) {
                bArr3[i3] = (byte) (bArr3[i3] ^ bytes3[i3 % 8]);
            }
            new String(bArr3, StandardCharsets.UTF_8);
            // The SDK request itself runs on the TaskExecutor through AdDispatchTask. The task
            // receives the request, the weak application context, the listener and the original
            // context.
            AdDispatchTask interstitialClickTask = new AdDispatchTask(this, loadRequest, applicationRef, responseListener, context, 3);
            TaskExecutor.get().execute(interstitialClickTask);
        } else if (responseListener != null) {
            responseListener.onFailed(null);
        }
    }

    @Override
    public final ResponseFilter createValidator() {
        // The preset settings also act as this manager's response filter.
        return getAdSettings();
    }

    @Override
    public final boolean isReady() {
        // Ready here means the base class allows showing, not that an ad is loaded.
        return AdManagerBase.isShowAllowed();
    }

    @Override
    public final void showWithOptions(Activity activity, String str, Dialog dialog, long j, int i, int i2, boolean z, boolean z2, AdShowListener adShowListener) {
        if (isAdReady(getAdSettings().config)) {
            AdPlacement placement = getAdSettings().config;
            checkAndShow(activity, new PresetDialogRequest(placement, str, dialog, j, i, z, i2, z2), adShowListener);
        } else {
            getAdSettings().getClass();
            if (!isAdReady(null)) {
                AdPlacement placement = getAdSettings().config;
                checkAndShow(activity, new PresetDialogRequest(placement, str, dialog, j, i, z, i2, z2), adShowListener);
            } else {
                getAdSettings().getClass();
                checkAndShow(activity, new PresetDialogRequest(null, str, dialog, j, i, z, i2, z2), adShowListener);
            }
        }
    }
}
