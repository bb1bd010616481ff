package ads.interstitial;

import ads.loader.AdKeys;

import ads.loader.AdLoadListener;

import ads.loader.AdsState;

import ads.loader.LoaderOptions;

import ads.loader.LoaderSettings;

import ads.loader.ResponseFilter;

import ads.loader.TimeTracker;

import ads3.AbstractRevenueReporter;

import ads3.AdDebugFlags;

import ads.manager.AdManagerBase;

import ads.placement.AdPlacement;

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

import app.ads2.DefaultAdTimeout;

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
    public static final InterstitialManager instance = new InterstitialManager();

    public static synchronized InterstitialManager getInstance() {
        return instance;
    }

    public static DefaultAdTimeout getAdSettings() {
        return AdsManager.state.getConfig().interstitial;
    }

    @Override
    public final LoaderOptions newAdRequest(AdPlacement placement, boolean isDefault) {
        return new AdLoadOptions(placement, true, isDefault);
    }

    public final void showCachedAd(Activity activity, PresetDialogRequest presetDialogRequest, AdCallbackForwarder forwarder) {
        AdsState state = AdsManager.state;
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
        WeakReference weakReference = new WeakReference(activity);
        if (AdManagerBase.canShowAds() && weakReference.get() != null) {
            AdPlacement placement = (AdPlacement) presetDialogRequest.placement;
            if (placement != null) {
                trackShowRequest(activity, placement, (String) presetDialogRequest.placementName);
                if (AdDebugFlags.adShowing) {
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
                AdWrapper adWrapper = (AdWrapper) getCachedAd(placement);
                if (adWrapper != null && isAdAvailable(placement)) {
                    byte[] bArr3 = new byte[]{};
                    byte[] bytes3 = new byte[]{};
                    for (int i3 = 0; i3 < bArr3.length; i3++) {
                        bArr3[i3] = (byte) (bArr3[i3] ^ bytes3[i3 % 8]);
                    }
                    new String(bArr3, StandardCharsets.UTF_8);
                    forwarder.onAdLoaded(adWrapper);
                    InterstitialAd interstitialAd = adWrapper.ad;
                    if (interstitialAd != null) {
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
                loadPlacement(((Activity) weakReference.get()).getApplicationContext(), (AdPlacement) presetDialogRequest.placement, presetDialogRequest.isDefault, null);
                forwarder.onAdResult(null);
                forwarder.onFinished(false);
                return;
            }
        }
        if (!AdManagerBase.canShowAds()) {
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

    public final void loadAd(Context context, AdsLifecycleCallbacks adsLifecycleCallbacks) {
        if (getAdSettings().placement == null) {
            getAdSettings().getClass();
            if (adsLifecycleCallbacks != null) {
                adsLifecycleCallbacks.onAdFailed(null);
                return;
            }
            return;
        }
        InterstitialCallbackAdapter interstitialCallbackAdapter = new InterstitialCallbackAdapter(adsLifecycleCallbacks);
        if (getAdSettings().placement != null) {
            loadPlacement(context, getAdSettings().placement, false, interstitialCallbackAdapter);
        }
        getAdSettings().getClass();
    }

    public final void checkAndShow(Activity activity, PresetDialogRequest presetDialogRequest, AdShowListener adShowListener) {
        if (!AdsManager.state.isAllowed()) {
            adShowListener.onFinished(false);
            return;
        }
        WeakReference weakReference = new WeakReference(activity);
        int showMode = presetDialogRequest.showMode;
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
            ArrayUtils.xor(new byte[]{}, new byte[]{});
            if (!AdDebugFlags.adShowing) {
                long millis = TimeTracker.instance.getState().millis;
                long delay = presetDialogRequest.delayMillis;
                if (AdManagerBase.isIntervalPassed(millis - delay)) {
                    if (isAdAvailable((AdPlacement) presetDialogRequest.placement)) {
                        dialog.show();
                        TaskExecutor.get().runDelayed(new AdLoadTask(this, presetDialogRequest, weakReference, activity, callbackForwarder, adShowListener), delay);
                        return;
                    }
                    showCachedAd((Activity) weakReference.get(), presetDialogRequest, callbackForwarder);
                    return;
                }
            }
            ArrayUtils.xor(new byte[]{}, new byte[]{});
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
            if (!isAdAvailable((AdPlacement) presetDialogRequest.placement)) {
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
        if (isAdAvailable(getAdSettings().placement)) {
            AdPlacement placement = getAdSettings().placement;
            checkAndShow(activity, new PresetDialogRequest(placement, placementId), adapterHolder);
        } else {
            getAdSettings().getClass();
            if (isAdAvailable(null)) {
                getAdSettings().getClass();
                checkAndShow(activity, new PresetDialogRequest(null, placementId), adapterHolder);
            } else {
                AdPlacement placement = getAdSettings().placement;
                checkAndShow(activity, new PresetDialogRequest(placement, placementId), adapterHolder);
            }
        }
    }

    @Override
    public final boolean isLoading() {
        if (isAdAvailable(getAdSettings().placement)) {
            return true;
        }
        getAdSettings().getClass();
        return isAdAvailable(null);
    }

    @Override
    public final int getAdType() {
        return 2;
    }

    @Override
    public final void requestLoad(Context context, LoaderSettings loaderSettings, AdLoadListener adLoadListener) {
        AdLoadOptions loadRequest = (AdLoadOptions) loaderSettings;
        AdLoadListener responseListener = (app.display.AdLoadListener) adLoadListener;
        AdsState state = AdsManager.state;
        if (state.isAllowed() && context != null) {
            TimeTracker.instance.getState().getClass();
            Context applicationContext = context.getApplicationContext();
            Reference applicationRef = new WeakReference(applicationContext);
            if (applicationRef.get() == null) {
                if (responseListener != null) {
                    responseListener.onFailure(null);
                }
                return;
            }
            state.getConfig().getClass();
            AdPlacement placement = (AdPlacement) loadRequest.placement;
            boolean isDefault = loadRequest.isDefault;
            AbstractRevenueReporter.storeAdUnit(context,
                    placement,
                    isDefault ? AdKeys.DEFAULT_TYPE : AdKeys.REGULAR_TYPE,
                    isDefault ? AdKeys.DEFAULT_LABEL : AdKeys.REGULAR_LABEL);
            placement.setCacheTimeout(getAdSettings() == null ? 3000000L : getAdSettings().timeout);
            if (TextUtils.isEmpty(placement.getUnitId(1))) {
                if (responseListener != null) {
                    responseListener.onFailure(null);
                }
                return;
            }
            AdWrapper adWrapper = (AdWrapper) getCachedAd(placement);
            Object lock = this.lock;
            synchronized (lock) {
                boolean forceReload = loadRequest.forceReload;
                if (!forceReload) {
                    boolean isLoaded = hasLoadedAd(placement);
                    if (isLoaded) {
                        byte[] bArr = new byte[]{};
                        byte[] bytes = new byte[]{};
                        for (int i = 0; i < bArr.length; i++) {
                            bArr[i] = (byte) (bArr[i] ^ bytes[i % 8]);
                        }
                        new String(bArr, StandardCharsets.UTF_8);
                        if (responseListener != null) {
                            responseListener.onSuccess(adWrapper);
                        }
                        return;
                    }
                    int loadState = placement.getLoadState();
                    // A load is already running: deliver its result to this listener.
                    if (loadState == 0) {
                        byte[] bArr2 = new byte[]{};
                        byte[] bytes2 = new byte[]{};
                        for (int i2 = 0; i2 < bArr2.length; i2++) {
                            bArr2[i2] = (byte) (bArr2[i2] ^ bytes2[i2 % 8]);
                        }
                        new String(bArr2, StandardCharsets.UTF_8);
                        pendingListener = responseListener;
                        return;
                    }
                }
                placement.setLoadState(0);
                loadRequest.forceReload = false;
            }
            resetPlacement(placement);
            markLoading(placement);
            byte[] bArr3 = new byte[]{};
            byte[] bytes3 = new byte[]{};
            for (int i3 = 0; i3 < bArr3.length; i3++) {
                bArr3[i3] = (byte) (bArr3[i3] ^ bytes3[i3 % 8]);
            }
            new String(bArr3, StandardCharsets.UTF_8);
            AdDispatchTask interstitialClickTask = new AdDispatchTask(this, loadRequest, applicationRef, responseListener, context, 3);
            TaskExecutor.get().execute(interstitialClickTask);
        } else if (responseListener != null) {
            responseListener.onFailure(null);
        }
    }

    @Override
    public final ResponseFilter getSettings() {
        return getAdSettings();
    }

    @Override
    public final boolean isReady() {
        return AdManagerBase.canShowAds();
    }

    @Override
    public final void showWithOptions(Activity activity, String str, Dialog dialog, long j, int i, int i2, boolean z, boolean z2, AdShowListener adShowListener) {
        if (isAdAvailable(getAdSettings().placement)) {
            AdPlacement placement = getAdSettings().placement;
            checkAndShow(activity, new PresetDialogRequest(placement, str, dialog, j, i, z, i2, z2), adShowListener);
        } else {
            getAdSettings().getClass();
            if (!isAdAvailable(null)) {
                AdPlacement placement = getAdSettings().placement;
                checkAndShow(activity, new PresetDialogRequest(placement, str, dialog, j, i, z, i2, z2), adShowListener);
            } else {
                getAdSettings().getClass();
                checkAndShow(activity, new PresetDialogRequest(null, str, dialog, j, i, z, i2, z2), adShowListener);
            }
        }
    }
}
