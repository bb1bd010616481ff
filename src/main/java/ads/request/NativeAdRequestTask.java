/*
 * Queues a native ad load as a Runnable: the constructor builds one app.support.AdLoadTask from
 * its arguments, and each run hands on to that task.
 */
package ads.request;

import ads.nativead.NativeAdListener;
import ads.nativead.NativeAdManager;
import app.support.AdLoadTask;

import com.google.android.gms.ads.AdLoader;

/** The native load's request step under the name ads.nativead.AdLoadTask queues: app.support.AdLoadTask kind 1. */
public final class NativeAdRequestTask implements Runnable {
    private final AdLoadTask task;

    public NativeAdRequestTask(NativeAdManager manager, String adUnitId, String tag, AdLoader.Builder builder,
            NativeAdListener listener, int count) {
        // The task is built once here, so every run reuses the same task and the same arguments.
        this.task = new AdLoadTask(manager, adUnitId, tag, builder, listener, count);
    }

    @Override
    public void run() {
        task.run();
    }
}
