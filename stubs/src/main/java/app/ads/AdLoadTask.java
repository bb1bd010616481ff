package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;

import ads.interstitial.GoogleLoadCallback;
import ads.interstitial.InterstitialManager;
import ads3.AdLoadListener;
import app.ads2.AdLoadOptions;
import app.ads2.AdShowListener;
import placement.AdPlacement;
import popup.PresetDialogRequest;

/**
 * INTERIM stand-in for src/main/java/app/ads/AdLoadTask.java (the "foundation" helper's), left
 * out until the app-open layer compiles: the interstitial load (mode 2) and the show after the
 * dialog's delay (mode 1). Delete this file when the real one compiles.
 */
public final class AdLoadTask implements Runnable {
    private final InterstitialManager owner;
    private final Object request;
    private final Object builder;
    private final WeakReference activityRef;
    private final Object listener;
    private final Object extra;
    private final int mode;

    public AdLoadTask(InterstitialManager owner, AdManagerAdRequest.Builder builder, AdLoadOptions request, WeakReference activityRef,
                      ads.loader.AdLoadListener listener, Context appCtx, int mode) {
        this.owner = owner;
        this.builder = builder;
        this.request = request;
        this.activityRef = activityRef;
        this.listener = listener;
        this.extra = appCtx;
        this.mode = mode;
    }

    public AdLoadTask(InterstitialManager manager, PresetDialogRequest request, WeakReference activityRef, Activity activity,
                      AdCallbackForwarder forwarder, AdShowListener showListener) {
        this.owner = manager;
        this.request = request;
        this.builder = null;
        this.activityRef = activityRef;
        this.listener = forwarder;
        this.extra = showListener;
        this.mode = 1;
    }

    @Override
    public void run() {
        if (mode == 1) {
            PresetDialogRequest dialogRequest = (PresetDialogRequest) request;
            Dialog dialog = dialogRequest.dialog;
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
            Activity activity = (Activity) activityRef.get();
            if (activity == null) {
                AdShowListener callback = (AdShowListener) extra;
                callback.onAdResult(null);
                callback.onFinished(false);
                return;
            }
            owner.showCachedAd(activity, dialogRequest, (AdCallbackForwarder) listener);
            return;
        }
        AdLoadOptions options = (AdLoadOptions) request;
        AdPlacement placement = options.placement;
        placement.setLastRequestTime(System.currentTimeMillis());
        Context context = (Context) activityRef.get();
        owner.attachListener(placement, new AdLoadListener(owner, options, new WeakReference<>(context), (ads.loader.AdLoadListener) listener));
        InterstitialAd.load(context, placement.getUnitId(1), ((AdManagerAdRequest.Builder) builder).setHttpTimeoutMillis(60000).build(),
                new GoogleLoadCallback(owner, options, (Context) extra));
    }
}
