/*
 * Receives the result of one ad load request, updates the owning manager and the placement, then
 * passes the outcome to an optional listener. On success the loaded ad is stored in the owner's
 * requests map keyed by placement, the placement moves to state 1, and the listener's onLoaded
 * gets the ad. On failure the placement is removed from the owner, moves to state 2, may be handed
 * back to owner.register, and the listener's onFailed gets an error or null. The context is held
 * weakly, so the re-register path is skipped once the context has been collected.
 */
package ads3;

import ads.base.AdManagerBase;
import dialog.DialogMessage;
import placement.AdPlacement;

import ads.loader.AdBase;
import ads.loader.BaseConfig;
import ads.loader.LoaderOptions;
import ads.loader.Throttle;

import app.ads5.AdsManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class AdLoadListener extends AdLoadCallback {
    public final AdManagerBase owner;
    public final LoaderOptions request;
    public final WeakReference contextRef;
    public final ads.loader.AdLoadListener callback;

    public AdLoadListener(AdManagerBase adDebugFlags, LoaderOptions loaderOptions, WeakReference weakReference, ads.loader.AdLoadListener adLoadListener) {
        this.owner = adDebugFlags;
        this.request = loaderOptions;
        this.contextRef = weakReference;
        this.callback = adLoadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String tag = this.owner.tag;
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        int i = 0;
        int i2 = 0;
        while (i < array.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            array[i] = (byte) (array[i] ^ key[i2]);
            i++;
            i2++;
        }
        new String(array, StandardCharsets.UTF_8);
        // Removal and state 2 happen on every failure, whether or not the request is re-registered
        // below.
        this.owner.removeRequest((AdPlacement) this.request.placement);
        ((AdPlacement) this.request.placement).setState(2);
        // Re-registering needs three things: a non-empty unit id at index 1 of the placement, a
        // context that has not been collected, and the owner's validator approving the current
        // AdsManager config. If any is missing, the request simply ends as failed.
        if (!TextUtils.isEmpty(((AdPlacement) this.request.placement).getUnitId(1))) {
            WeakReference weakReference = this.contextRef;
            if (weakReference.get() != null && ((BaseConfig) this.owner.createValidator()).checkAllowed(AdsManager.instance.getConfig())) {
                Context context = (Context) weakReference.get();
                AdPlacement placement = (AdPlacement) this.request.placement;
                loadAdError.getCode();
                this.owner.register(this.request, null, context, placement);
            }
        }
        AdPlacement adPlacement = (AdPlacement) this.request.placement;
        if (loadAdError != null) {
            loadAdError.getCode();
        }
        // If the placement has a throttle for index 1, it is written back into the placement's
        // throttles array under key 1.
        Throttle throttle = adPlacement.getThrottle(1);
        if (throttle != null) {
            ((SparseArray) adPlacement.throttles).put(1, throttle);
        }
        ads.loader.AdLoadListener callback = this.callback;
        if (callback != null) {
            // Any non-null load error reaches the listener as DialogMessage(3), whatever its code,
            // and a null error reaches it as null.
            DialogMessage error = null;
            if (loadAdError != null) {
                loadAdError.getCode();
                error = new DialogMessage(3);
            }
            callback.onFailed(error);
        }
    }

    @Override
    public final void onAdLoaded(Object ad) {
        AdBase adBase = (AdBase) ad;
        String tag = this.owner.tag;
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        int i = 0;
        int i2 = 0;
        while (i < array.length) {
            if (i2 >= 8) {
                i2 = 0;
            }
            array[i] = (byte) (array[i] ^ key[i2]);
            i++;
            i2++;
        }
        new String(array, StandardCharsets.UTF_8);
        AdPlacement adPlacement = (AdPlacement) this.request.placement;
        // The put is made while holding the requests map's own monitor.
        synchronized (this.owner.requests) {
            this.owner.requests.put(adPlacement, adBase);
        }
        ((AdPlacement) this.request.placement).setState(1);
        String adId = (String) ((AdPlacement) this.request.placement).requestId;
        // A placement that already carries a request id keeps it, and only an empty id is replaced
        // with a fresh random UUID string.
        if (adId.isEmpty()) {
            ((AdPlacement) this.request.placement).requestId = UUID.randomUUID().toString();
        }
        adBase.recordTimestamp();
        ads.loader.AdLoadListener callback = this.callback;
        if (callback != null) {
            callback.onLoaded(adBase);
        }
    }
}
