/*
 * Receives Google ad lifecycle events for one placement's native ad and turns them into manager
 * actions. Each handler looks up the manager's tag for the placement, then the stored callback and
 * loaded-ad wrapper for that tag. It uses the wrapper given at construction when none is stored. A
 * click asks the manager for a fresh native load of the same placement and tag. An impression
 * calls loadRewarded once if the manager's extras map holds FALSE for the placement. A load
 * failure clears the entry, marks status 2, may register a new request, removes the extras flag
 * and reports to the callback. onAdLoaded does nothing, because success arrives at
 * NativeAdLoadCallback instead.
 */
package ads.nativead;

import placement.AdPlacement;

import ads.loader.AdWrapper;

import ads.loader.AdEvents;
import ads.loader.AdInfo;
import ads.loader.AdLoadCallback;

import ads.callback.NativeAdCallback;

import ads.error.AdError;

import equalizer.bassbooster.volume.sound.eq.App;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class NativeAdListener extends AdListener {
    public final NativeAdManager adManager;
    /**
     * Fallback used whenever the manager has no loaded-ad wrapper stored under the placement's
     * tag.
     */
    public final AdWrapper defaultInfo;
    public final NativeAdCallback adRequest;
    public final WeakReference<Context> contextRef;
    /**
     * Cached from the constructor wrapper's placement; tag lookups always use this slot, even when
     * a stored wrapper with another placement is found.
     */
    public final AdPlacement adSlot;

    public NativeAdListener(NativeAdManager nativeAdManager, AdWrapper adWrapper, NativeAdCallback callback, WeakReference<Context> weakReference) {
        this.adManager = nativeAdManager;
        this.defaultInfo = adWrapper;
        this.adRequest = callback;
        this.contextRef = weakReference;
        this.adSlot = (AdPlacement) adWrapper.placement;
    }

    @Override
    public final void onAdClicked() {
        NativeAdManager nativeAdManager = this.adManager;
        String tag = nativeAdManager.tag;
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {61, 4, -92, -105, -126, 47, 36, -17, 83, 10, -66, -65, -112, 9, 9, -30, 16, 14, -75, -102};
        byte[] key = {115, 101, -48, -2, -12, 74, 101, -117};
        int i = 0;
        int keyIndex = 0;
        while (i < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // The tag is resolved from the slot at event time, not at construction, so any later
        // change to the manager's tag for this placement is picked up.
        String adTag = nativeAdManager.getAdTag(this.adSlot);
        NativeAdCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(adTag);
        AdInfo adInfo = (AdWrapper) nativeAdManager.getLoadedAd(adTag);
        if (adInfo == null) {
            adInfo = this.defaultInfo;
        }
        // The new load uses the stored wrapper's placement and tag, or the default's when nothing
        // is stored. The Context is passed as the weak reference returns it, so it is null once
        // collected.
        nativeAdManager.loadNative((Context) this.contextRef.get(), (AdPlacement) adInfo.placement, (String) adInfo.tag);
        NativeAdManager.getAdConfig().getClass();
        AdEvents.onClick();
        App.instance.getState().getClass();
    }

    @Override
    public final void onAdClosed() {
        NativeAdManager nativeAdManager = this.adManager;
        String tag = nativeAdManager.tag;
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {38, -105, 77, 50, 112, -107, 13, 110, 72, -103, 87, 26, 98, -77, 32, 101, 27, -109, 93, 123};
        byte[] key = {104, -10, 57, 91, 6, -16, 76, 10};
        int i = 0;
        int keyIndex = 0;
        while (i < 20) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        NativeAdManager.getAdConfig().getClass();
        NativeAdCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(nativeAdManager.getAdTag(this.adSlot));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        NativeAdManager nativeAdManager = this.adManager;
        String tag = nativeAdManager.tag;
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {-41, -87, -42, 19, 44, 96, 93, 100, -71, -89, -52, 59, 62, 67, 125, 105, -11, -83, -58, 46, 53, 73,
                115, 97, -3};
        byte[] key = {-103, -56, -94, 122, 90, 5, 28, 0};
        int i = 0;
        int keyIndex = 0;
        while (i < 25) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        AdPlacement slot = this.adSlot;
        String adTag = nativeAdManager.getAdTag(slot);
        // The entry is cleared before the status is set and before the callback and wrapper are
        // looked up by tag.
        nativeAdManager.clearAdEntry(slot, adTag);
        AdLoadCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(adTag);
        AdWrapper adWrapper = (AdWrapper) nativeAdManager.getLoadedAd(adTag);
        if (adWrapper == null) {
            adWrapper = this.defaultInfo;
        }
        // Status 2 is recorded both in the manager for the wrapper's placement and on this
        // listener's own slot through initialize(2).
        nativeAdManager.setAdStatus((AdPlacement) adWrapper.placement, adTag, 2);
        slot.initialize(2);
        // A new request is tried only when the placement has a non-empty ad unit id, the Context
        // is still alive, and the config allows showing in the current app state.
        if (!TextUtils.isEmpty(((AdPlacement) adWrapper.placement).getAdUnitId(1))) {
            Reference<Context> contextRef = this.contextRef;
            if (contextRef.get() != null && NativeAdManager.getAdConfig().canShow(App.instance.getState())) {
                // Any pending runnable for the placement is cancelled before the new request is
                // registered. The request gets the application Context rather than the original
                // one.
                nativeAdManager.cancelPendingRunnable((AdPlacement) adWrapper.placement);
                Context applicationContext = ((Context) contextRef.get()).getApplicationContext();
                loadAdError.getCode();
                nativeAdManager.register(adWrapper, this.adRequest, applicationContext, adTag);
            }
        }
        // The extras flag is dropped on every failure, whether or not a new request went out, so a
        // later impression will not call loadRewarded for it.
        nativeAdManager.extras.remove((AdPlacement) adWrapper.placement);
        NativeAdManager.getAdConfig().getClass();
        if (adLoadCallback != null) {
            AdError adError;
            // A null LoadAdError, as AdLoadTask sends when its Context is gone, gives a null
            // AdError; any real error becomes AdError(3) whatever its code.
            if (loadAdError == null) {
                adError = null;
            } else {
                loadAdError.getCode();
                adError = new AdError(3);
            }
            adLoadCallback.onFailed(adError);
        }
    }

    @Override
    public final void onAdImpression() {
        NativeAdManager nativeAdManager = this.adManager;
        String tag = nativeAdManager.tag;
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {108, 53, -92, -7, -1, 80, -112, 77, 2, 59, -66, -47, -19, 124, -68, 89, 80, 49, -93, -29, -32, 90,
                -65};
        byte[] key = {34, 84, -48, -112, -119, 53, -47, 41};
        int i = 0;
        int keyIndex = 0;
        while (i < 23) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        String adTag = nativeAdManager.getAdTag(this.adSlot);
        NativeAdCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(adTag);
        AdInfo adInfo = (AdWrapper) nativeAdManager.getLoadedAd(adTag);
        if (adInfo == null) {
            adInfo = this.defaultInfo;
        }
        HashMap hashMap = nativeAdManager.extras;
        // Only a stored FALSE triggers the load; TRUE or no entry does nothing. The entry is
        // removed first, so a second impression does not call loadRewarded again.
        if (hashMap.get((AdPlacement) adInfo.placement) != null && Boolean.FALSE.equals(hashMap.get((AdPlacement) adInfo.placement))) {
            hashMap.remove((AdPlacement) adInfo.placement);
            nativeAdManager.loadRewarded((Context) this.contextRef.get(), (AdPlacement) adInfo.placement, (String) adInfo.tag);
        }
        NativeAdManager.getAdConfig().getClass();
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
        NativeAdManager nativeAdManager = this.adManager;
        String tag = nativeAdManager.tag;
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {112, -75, 24, 38, -70, 125, 61, -118, 30, -69, 2, 14, -88, 87, 12, -117, 80, -79, 8};
        byte[] key = {62, -44, 108, 79, -52, 24, 124, -18};
        int i = 0;
        int keyIndex = 0;
        while (i < 19) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        NativeAdManager.getAdConfig().getClass();
        NativeAdCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(nativeAdManager.getAdTag(this.adSlot));
    }
}
