/*
 * Runs one step of an ad-loading pipeline on whatever thread executes it, chosen by kind. The four
 * untyped slots hold different objects for each kind, so each case casts them back to what its
 * constructor stored. Kind 1 builds an Ad Manager request on the current thread, then hands the
 * loading itself to TaskExecutor as a new kind 2 task carrying the same manager, loader builder,
 * listener and requestCode. Kind 0 stands apart: it wraps a callback and two lists in a forwarder
 * and passes them to RequestLauncher.
 */
package app.support;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import app.ads.AdCallbackForwarder;
import app.ads5.AdsManager;
import app.ads3.AdRequestHelper;
import app.boot.AppSupport;
import executor.TaskExecutor;
import ads.loader.AdKeys;
import ads.nativead.NativeAdListener;
import ads.nativead.NativeAdManager;

import java.util.ArrayList;

public final class AdLoadTask implements Runnable {
    // 0: launch a request through RequestLauncher; 1: build the ad request and post kind 2; 2: load the ads
    public final int kind;
    /**
     * Slots read by run: for kind 0 the callback, the Activity and two lists; for kind 1 the
     * manager, ad unit id, loader builder and listener; for kind 2 the manager, loader builder,
     * listener and request builder.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int requestCode;

    /**
     * Stores its arguments in order, whatever their parameter names; for kind 0, run casts the
     * second slot to Activity and the fourth to a list.
     */
    public AdLoadTask(
            Object callback,
            Object adDismissSink,
            Object error,
            Object activity,
            int signalBits,
            int kind) {
        this.kind = kind;
        this.first = callback;
        this.second = adDismissSink;
        this.third = error;
        this.fourth = activity;
        this.requestCode = signalBits;
    }

    /**
     * Always makes a kind 1 task, so run builds the request before any loading is queued.
     */
    public AdLoadTask(
            NativeAdManager manager,
            String adUnitId,
            String pattern,
            AdLoader.Builder builder,
            NativeAdListener adListener,
            int signalBits) {
        this.kind = 1;
        this.first = manager;
        this.second = adUnitId;
        this.third = builder;
        this.fourth = adListener;
        this.requestCode = signalBits;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AdListHolder callback = (AdListHolder) first;
                AppSupport support = new AppSupport(12);
                // The same list object goes both to the forwarder and to RequestLauncher.
                ArrayList list = (ArrayList) third;
                AdCallbackForwarder forwarder = new AdCallbackForwarder(
                        callback,
                        (ArrayList) fourth,
                        requestCode,
                        list);
                RequestLauncher.launch(
                        (Activity) second,
                        list,
                        support,
                        forwarder);
                break;
            }
            case 1: {
                NativeAdManager manager = (NativeAdManager) first;
                Context context = AdsManager.instance.getContext();
                String key = AdKeys.targetingKey;
                String value = AdKeys.targetingValue;
                // The request is built here, so the kind 2 task receives only the finished builder
                // in its fourth slot.
                AdManagerAdRequest.Builder requestBuilder = AdRequestHelper.buildAdRequest(
                        context,
                        (String) second,
                        key,
                        value);
                // The argument order moves the loader builder to the second slot and the listener
                // to the third, which is where the default case reads them.
                TaskExecutor.getInstance().execute(
                        new AdLoadTask(
                                manager,
                                (AdLoader.Builder) third,
                                (NativeAdListener) fourth,
                                requestBuilder,
                                requestCode,
                                2));
                break;
            }
            default: {
                AdLoader.Builder builder = (AdLoader.Builder) second;
                NativeAdListener listener = (NativeAdListener) third;
                // The listener is attached before build, so the built loader reports to it.
                AdLoader loader = builder
                        .withAdListener(listener)
                        .build();
                NativeAdManager.getInstance();
                // The request gets a 60000 ms HTTP timeout, and requestCode is passed as the
                // second loadAds argument, which the SDK takes as the maximum number of ads to
                // load.
                loader.loadAds(
                        ((AdManagerAdRequest.Builder) fourth)
                                .setHttpTimeoutMillis(60000)
                                .build(),
                        requestCode);
                break;
            }
        }
    }
}
