/*
 * Receives the Google SDK's load result for one interstitial request and routes it back into the
 * owning InterstitialManager. On failure it forwards the error to the placement's registered
 * callback, clears that callback and tells the manager the load failed. On success it wraps the ad
 * and notifies the placement callback. It then notifies any listener that the manager parked in
 * pendingListener while a load was running, and caches the ad unless the request was a default
 * one.
 */
package ads.interstitial;

import ads.loader.AdKeys;

import ads.loader.AdLoadListener;

import placement.AdPlacement;

import app.ads2.AdLoadOptions;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.nio.charset.StandardCharsets;

public final class GoogleLoadCallback extends InterstitialAdLoadCallback {
    public final InterstitialManager owner;
    public final AdLoadOptions loadRequest;
    public final Context context;
    public final AdPlacement response;

    public GoogleLoadCallback(InterstitialManager interstitialManager, AdLoadOptions adLoadOptions, Context context) {
        this.owner = interstitialManager;
        this.loadRequest = adLoadOptions;
        this.context = context;
        // The placement is cast once here, and both outcome paths use it as the key for
        // getCallback and clearCallback.
        this.response = (AdPlacement) adLoadOptions.placement;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialManager interstitialManager = this.owner;
        String str = interstitialManager.tag;
        byte[] bArr = new byte[]{};
        byte[] bytes = new byte[]{};
        for (int i = 0; i < bArr.length; i++) {
            bArr[i] = (byte) (bArr[i] ^ bytes[i % 8]);
        }
        new String(bArr, StandardCharsets.UTF_8);
        loadAdError.getMessage();
        AdPlacement adPlacement = this.response;
        // A placement may have no registered callback, so the lookup is null-checked before the
        // error is forwarded.
        if (interstitialManager.getCallback(adPlacement) != null) {
            interstitialManager.getCallback(adPlacement).onAdFailedToLoad(loadAdError);
        }
        // The callback entry is cleared whether or not one was present, and before onLoadFailed
        // runs.
        interstitialManager.clearCallback(adPlacement);
        loadAdError.getCode();
        interstitialManager.onLoadFailed();
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        AdWrapper adWrapper = new AdWrapper();
        adWrapper.ad = interstitialAd;
        InterstitialManager interstitialManager = this.owner;
        AdPlacement adPlacement = this.response;
        if (interstitialManager.getCallback(adPlacement) != null) {
            interstitialManager.getCallback(adPlacement).onAdLoaded(adWrapper);
        }
        // The pending listener is notified and then set to null, so it receives only this one
        // result. It is the listener that load() stored when a request arrived while this load was
        // running.
        interstitialManager.clearCallback(adPlacement);
        AdLoadListener pendingListener = interstitialManager.pendingListener;
        if (pendingListener != null) {
            pendingListener.onLoaded(adWrapper);
        }
        interstitialManager.pendingListener = null;
        // Default requests stop here without caching. Regular ones are cached under REGULAR_TYPE
        // with the application context rather than the context the request came with.
        if (this.loadRequest.isDefault) {
            byte[] bArr = new byte[]{};
            byte[] bytes = new byte[]{};
            for (int i = 0; i < bArr.length; i++) {
                bArr[i] = (byte) (bArr[i] ^ bytes[i % 8]);
            }
            new String(bArr, StandardCharsets.UTF_8);
            return;
        }
        interstitialManager.cacheAd(this.context.getApplicationContext(), adWrapper, AdKeys.REGULAR_TYPE);
    }
}
