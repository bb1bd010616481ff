/*
 * Reacts to the outcome of an ad load by restarting the banner and native loaders and, when the
 * shared view manager has a pending request, dispatching one follow-up task. onLoaded and onFailed
 * run the same steps, so a failed load triggers the next loads just as a successful one does. The
 * pending counter on AdViewManager.instance is shared state that other code sets and these
 * callbacks clear.
 */
package app.ads5;

import ads.AdViewManager;
import ads2.BannerManager;
import app.boot.BaseApp;
import callbacks.LoadCallback;
import executor.TaskExecutor;
import ads.interstitial.AdWrapper;
import ads.loader.AdLoadListener;
import ads.loader.AdBase;
import ads.loader.AppHolder;
import media.AdMediaHolder;
import dialog.DialogMessage;
import app.messaging.TaskDispatchRunnable;
import ads.nativead.NativeAdManager;

import java.util.concurrent.atomic.AtomicInteger;

public final class AdsLifecycleCallbacks implements AdLoadListener {

    @Override
    public final void onLoaded(AdBase adWrapper) {
        AdWrapper wrapper = (AdWrapper) adWrapper;

        // Each manager gets its own LoadCallback of kind 3, so the two loads report back
        // independently.
        BannerManager.INSTANCE.loadNext(new LoadCallback(3));

        NativeAdManager.INSTANCE.loadNext(new LoadCallback(3));

        AdViewManager viewMgr = AdViewManager.instance;
        AtomicInteger flag = viewMgr.pending;
        // Only a non-zero pending value leads to the dispatch. Resetting it to 0 first means a
        // later callback sees 0 and skips the dispatch until something sets it again.
        if (flag.get() != 0) {
            flag.set(0);

            AdMediaHolder holder = new AdMediaHolder(viewMgr);
            BaseApp app = AppHolder.instance.getConfig();

            // The dispatch carries the view manager, the app config from AppHolder and a fresh
            // media holder, and runs as kind 3 on the shared executor.
            TaskDispatchRunnable dispatch = new TaskDispatchRunnable(viewMgr, app, 3, holder);
            TaskExecutor.getInstance().execute(dispatch);
        }
    }

    @Override
    public final void onFailed(DialogMessage msg) {
        BannerManager.INSTANCE.loadNext(new LoadCallback(3));

        NativeAdManager.INSTANCE.loadNext(new LoadCallback(3));

        AdViewManager viewMgr = AdViewManager.instance;
        AtomicInteger flag = viewMgr.pending;
        // Same guard as in onLoaded: failure still consumes the pending request, so it is not left
        // waiting.
        if (flag.get() != 0) {
            flag.set(0);

            AdMediaHolder holder = new AdMediaHolder(viewMgr);
            BaseApp app = AppHolder.instance.getConfig();

            TaskDispatchRunnable dispatch = new TaskDispatchRunnable(viewMgr, app, 3, holder);
            TaskExecutor.getInstance().execute(dispatch);
        }
    }
}
