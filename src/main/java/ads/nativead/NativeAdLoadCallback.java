/*
 * Receives each NativeAd that the AdLoader delivers for one placement and turns it into a shown
 * ad. It resolves the tag, callback and wrapper from the manager, falling back to the constructor
 * wrapper, and stops if the tag is empty. It updates the throttle time, resets the slot and marks
 * status 1. It wraps the ad in a NativeAdAdapter with a view holder and a media holder, stores it
 * with the manager and reads it back. If a callback is registered, it passes the ad on and renders
 * it into the fallback wrapper's container. It ends by cancelling pending work, unregistering the
 * listener and starting the load for the container's group.
 */
package ads.nativead;

import placement.AdPlacement;

import adview.AdMediaHolder;
import ads.loader.AdWrapper;

import ads.loader.AdContainerInfo;
import ads.loader.AdInfo;
import ads.loader.Throttle;

import ads.callback.NativeAdCallback;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.AdViewManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdLoadCallback implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdManager adManager;
    public final AdWrapper info;
    public final WeakReference<Context> contextRef;
    /**
     * Supplies the container the ad is rendered into, while info supplies the default placement
     * and the container used for the group load.
     */
    public final AdWrapper fallbackInfo;
    public final AdPlacement adSlot;

    public NativeAdLoadCallback(NativeAdManager nativeAdManager, AdWrapper adWrapper, WeakReference<Context> weakReference, AdWrapper adWrapper2, NativeAdCallback callback) {
        this.adManager = nativeAdManager;
        this.info = adWrapper;
        this.contextRef = weakReference;
        this.fallbackInfo = adWrapper2;
        this.adSlot = (AdPlacement) adWrapper.placement;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdManager nativeAdManager = this.adManager;
        AdPlacement slot = this.adSlot;
        String adTag = nativeAdManager.getAdTag(slot);
        NativeAdCallback adLoadCallback = (NativeAdCallback) nativeAdManager.getCallback(adTag);
        AdInfo adInfo = (AdWrapper) nativeAdManager.getLoadedAd(adTag);
        AdWrapper defaultInfo = this.info;
        if (adInfo == null) {
            adInfo = defaultInfo;
        }
        // With an empty tag the method returns before any state change, so the ad is neither
        // stored nor handed to a callback.
        if (TextUtils.isEmpty(adTag)) {
            return;
        }
        AdPlacement placement = (AdPlacement) adInfo.placement;
        long currentTimeMillis = System.currentTimeMillis();
        // The record stored under key 1 gets its creation time set to now and is written back into
        // the placement's throttles SparseArray; with no record, that step is skipped.
        Throttle slotRecord = placement.getThrottle(1);
        if (slotRecord != null) {
            slotRecord.createdMillis = currentTimeMillis;
            ((SparseArray) placement.throttles).put(1, slotRecord);
        }
        ((AdPlacement) adInfo.placement).resetSlot();
        // Status 1 marks a loaded ad here, where the failure path in NativeAdListener sets 2; the
        // slot gets the same value through initialize.
        nativeAdManager.setAdStatus((AdPlacement) adInfo.placement, adTag, 1);
        slot.initialize(1);
        NativeAdAdapter nativeAdAdapter = new NativeAdAdapter(nativeAd, ((AdPlacement) adInfo.placement).getAdUnitId(1));
        Reference<Context> contextRef = this.contextRef;
        Context context = (Context) contextRef.get();
        NativeAdHolder nativeAdHolder = new NativeAdHolder(context);
        Context mediaContext = (Context) contextRef.get();
        AdMediaHolder mediaView = new AdMediaHolder(mediaContext, 17);
        nativeAdAdapter.nativeAdViewHolder = nativeAdHolder;
        nativeAdAdapter.mediaView = mediaView;
        // The ad is stored and then fetched back by placement and tag. The rest works on the
        // fetched adapter, and a null fetch returns before the callback and the cleanup run.
        nativeAdManager.setAd((AdPlacement) adInfo.placement, adTag, nativeAdAdapter);
        NativeAdAdapter fetchAd = (NativeAdAdapter) nativeAdManager.fetchAd((AdPlacement) adInfo.placement, adTag);
        if (fetchAd == null) {
            return;
        }
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {-20, -122, -86, 55, 51, 89, -5, -47, -126, -120, -80, 31, 33, 112, -43, -44, -58, -126, -70};
        byte[] key = {-94, -25, -34, 94, 69, 60, -70, -75};
        int keyIndex = 0;
        int i = 0;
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
        AdViewManager.INSTANCE.get(defaultInfo.getContainer());
        nativeAdManager.state = 4;
        NativeAdManager.getAdConfig().getClass();
        // Without a registered callback the ad stays stored with the manager but is not rendered;
        // the cleanup calls below run either way.
        if (adLoadCallback != null) {
            adLoadCallback.onAdLoaded(fetchAd);
            AdContainerInfo adWrapper3 = this.fallbackInfo;
            ViewGroup container = adWrapper3.getContainer();
            // The holders are filled with the ad's content before the view is attached to the
            // container.
            NativeAdManager.populateAdView(nativeAdHolder, fetchAd, mediaView, adLoadCallback, container);
            nativeAdManager.attachAdView(fetchAd, nativeAdHolder, adWrapper3.getContainer());
        }
        // Cleanup comes after delivery: pending work for the tag is cancelled, its listener is
        // unregistered, and a load starts for the default wrapper's container group.
        nativeAdManager.cancelPending(adTag);
        nativeAdManager.unregisterListener(adTag);
        nativeAdManager.loadAdForGroup(defaultInfo.getContainer());
    }
}
