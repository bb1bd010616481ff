/*
 * Starts one native ad load on an executor thread. It reads the Context from a weak reference and,
 * if that is gone, reports a failure to the listener and stops. Otherwise it builds an
 * AdLoader.Builder for the placement's ad unit, with the load callback as its native-ad listener.
 * It then passes the builder, the listener, the tag and the ad index to a NativeAdRequestTask on
 * the shared TaskExecutor.
 */
package ads.nativead;

import placement.AdPlacement;

import ads.loader.AdWrapper;

import ads.request.NativeAdRequestTask;

import executor.TaskExecutor;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;

import java.lang.ref.WeakReference;

public final class AdLoadTask implements Runnable {
    public final NativeAdManager adManager;
    public final WeakReference<Context> contextRef;
    public final AdWrapper info;
    public final NativeAdLoadCallback loadCallback;
    public final NativeAdListener adListener;

    public AdLoadTask(NativeAdManager nativeAdManager, WeakReference<Context> weakReference, AdWrapper adWrapper, NativeAdLoadCallback nativeAdLoadCallback, NativeAdListener nativeAdListener) {
        this.adManager = nativeAdManager;
        this.contextRef = weakReference;
        this.info = adWrapper;
        this.loadCallback = nativeAdLoadCallback;
        this.adListener = nativeAdListener;
    }

    @Override
    public final void run() {
        Context context = (Context) this.contextRef.get();
        // A collected Context skips the load, which fails as a load does, so the slot is not
        // left loading.
        if (context == null) {
            this.adListener.onAdFailedToLoad(null);
            return;
        }
        AdWrapper adWrapper = this.info;
        // The ad unit id is read from the placement inside the wrapper, not from the manager, so
        // each task loads the unit of its own placement.
        String adUnitId = ((AdPlacement) adWrapper.placement).getAdUnitId(1);
        String tag = (String) adWrapper.tag;
        int adIndex = adWrapper.adIndex;
        NativeAdLoadCallback nativeAdLoadCallback = this.loadCallback;
        NativeAdListener nativeAdListener = this.adListener;
        NativeAdManager nativeAdManager = this.adManager;
        // Building the loader and queuing the request hold the manager's monitor, so they run in
        // turn with any other code that synchronizes on the same manager.
        synchronized (nativeAdManager) {
            AdLoader.Builder builder = new AdLoader.Builder(context, adUnitId);
            builder.forNativeAd(nativeAdLoadCallback);
            // The builder goes on unbuilt; forNativeAd has already routed a loaded ad to the load
            // callback, and the listener travels with the request.
            TaskExecutor.getInstance().execute(new NativeAdRequestTask(nativeAdManager, adUnitId, tag, builder, nativeAdListener, adIndex));
        }
    }
}
