/*
 * Follows one full-screen ad from show to close and keeps the owning manager's shared state in
 * step: the static adShowing flag, the static lastDismissTime, and the placement's state and
 * request entry. Clicks and impressions are forwarded to the dialog callback only if it is set.
 * Show, dismiss and failed show also reset the placement to state -1, remove it from the owner and
 * may start a new load. The DialogRequest's reloadMode decides when that reload happens: 2 reloads
 * as soon as the ad is shown, 1 reloads after it is dismissed or fails to show, and any other
 * value never reloads.
 */
package ads3;

import ads.base.AdManagerBase;
import dialog.DialogMessage;
import placement.AdPlacement;

import ads.loader.BaseConfig;
import ads.loader.DialogCallback;
import ads.loader.DialogRequest;

import util.ArrayUtils;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdShowListener extends FullScreenContentCallback {
    public final AdManagerBase owner;
    public final DialogCallback callback;
    /**
     * This flag lets dismissal handling run at most once: the first onAdDismissedFullScreenContent
     * flips it from false to true, and any later call returns early.
     */
    public final AtomicBoolean dismissedFlag;
    public final DialogRequest adState;
    public final WeakReference contextRef;

    public AdShowListener(AdManagerBase adDebugFlags, DialogCallback dialogCallback, AtomicBoolean atomicBoolean, DialogRequest dialogRequest, WeakReference weakReference) {
        this.owner = adDebugFlags;
        this.callback = dialogCallback;
        this.dismissedFlag = atomicBoolean;
        this.adState = dialogRequest;
        this.contextRef = weakReference;
    }

    @Override
    public final void onAdClicked() {
        String tag = this.owner.tag;
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        int length = array.length;
        int length2 = key.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            array[i] = (byte) (array[i] ^ key[i2]);
            i++;
            i2++;
        }
        new String(array, StandardCharsets.UTF_8);
        DialogCallback callback = this.callback;
        if (callback != null) {
            callback.onAdClicked();
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManagerBase adDebugFlags = this.owner;
        String tag = adDebugFlags.tag;
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        ArrayUtils.decode(array, key);
        // Because of compareAndSet, the rest of the method runs once per flag, even if dismissal
        // is reported twice or the same flag is given to more than one listener.
        if (!this.dismissedFlag.compareAndSet(false, true)) {
            byte[] array2 = new byte[]{};
            byte[] key2 = new byte[]{};
            ArrayUtils.decode(array2, key2);
            return;
        }
        // Only ad types 0, 1 and 2 record the dismiss time, and other types leave lastDismissTime
        // unchanged.
        if (adDebugFlags.getAdType() == 0 || adDebugFlags.getAdType() == 1 || adDebugFlags.getAdType() == 2) {
            AdManagerBase.lastDismissTime = System.currentTimeMillis();
        }
        AdManagerBase.adShowing = false;
        ((BaseConfig) adDebugFlags.createValidator()).getClass();
        DialogRequest dialogRequest = this.adState;
        // With reloadMode 2 the placement was already reset and removed in
        // onAdShowedFullScreenContent, so it is not touched again here.
        if (dialogRequest.reloadMode != 2) {
            ((AdPlacement) dialogRequest.placement).setState(-1);
            adDebugFlags.removeRequest((AdPlacement) dialogRequest.placement);
        }
        // The reload builds a fresh request from the same placement and isDefault flag, passes no
        // listener, and is skipped if the context has been collected.
        if (dialogRequest.reloadMode == 1) {
            Context context = (Context) this.contextRef.get();
            AdPlacement placement = (AdPlacement) dialogRequest.placement;
            boolean preload = dialogRequest.isDefault;
            if (context != null && placement != null) {
                adDebugFlags.load(context, adDebugFlags.createRequest(placement, preload), null);
            }
        }
        // Unlike click and impression, this path uses the callback without a null check, so
        // dismissal needs a non-null callback. onFinished(true) reports that the ad was shown.
        DialogCallback callback = this.callback;
        callback.onAdClosed();
        callback.onFinished(true);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AdManagerBase adDebugFlags = this.owner;
        String tag = adDebugFlags.tag;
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
        // A failed show clears adShowing and always resets and removes the placement, whatever the
        // reloadMode.
        AdManagerBase.adShowing = false;
        DialogRequest dialogRequest = this.adState;
        ((AdPlacement) dialogRequest.placement).setState(-1);
        adDebugFlags.removeRequest((AdPlacement) dialogRequest.placement);
        DialogMessage error = null;
        // Only reloadMode 1 reloads here, because mode 2 reloads only from
        // onAdShowedFullScreenContent.
        if (dialogRequest.reloadMode == 1) {
            Context context = (Context) this.contextRef.get();
            AdPlacement placement = (AdPlacement) dialogRequest.placement;
            boolean preload = dialogRequest.isDefault;
            if (context != null && placement != null) {
                adDebugFlags.load(context, adDebugFlags.createRequest(placement, preload), null);
            }
        }
        DialogCallback callback = this.callback;
        // Any non-null AdError becomes DialogMessage(3) regardless of its code, and
        // onFinished(false) then reports that the ad was not shown.
        if (adError != null) {
            adError.getCode();
            error = new DialogMessage(3);
        }
        callback.onAdResult(error);
        callback.onFinished(false);
    }

    @Override
    public final void onAdImpression() {
        String tag = this.owner.tag;
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        int length = array.length;
        int length2 = key.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            array[i] = (byte) (array[i] ^ key[i2]);
            i++;
            i2++;
        }
        new String(array, StandardCharsets.UTF_8);
        DialogCallback callback = this.callback;
        if (callback != null) {
            callback.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AdManagerBase adDebugFlags = this.owner;
        String tag = adDebugFlags.tag;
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
        // adShowing is set before the callback runs, so the callback already sees the ad as
        // showing.
        AdManagerBase.adShowing = true;
        ((BaseConfig) adDebugFlags.createValidator()).getClass();
        this.callback.onAdShowed();
        // The reset and removal run here for every reloadMode, and onAdDismissedFullScreenContent
        // repeats them for every mode except 2.
        DialogRequest dialogRequest = this.adState;
        ((AdPlacement) dialogRequest.placement).setState(-1);
        adDebugFlags.removeRequest((AdPlacement) dialogRequest.placement);
        // With reloadMode 2 the next load starts while the current ad is still on screen.
        if (dialogRequest.reloadMode == 2) {
            Context context = (Context) this.contextRef.get();
            AdPlacement placement = (AdPlacement) dialogRequest.placement;
            boolean preload = dialogRequest.isDefault;
            if (context != null && placement != null) {
                adDebugFlags.load(context, adDebugFlags.createRequest(placement, preload), null);
            }
        }
    }
}
