package app.ads;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.lang.ref.WeakReference;

import ads.interstitial.InterstitialManager;
import app.ads2.AdLoadOptions;
import executor.TaskExecutor;

/**
 * INTERIM stand-in for src/main/java/app/ads/AdDispatchTask.java (the "foundation" helper's),
 * left out until the app-open layer compiles: only the interstitial load dispatch (mode 3), with
 * a plain request builder in place of AdRequestHelper's targeting. Delete this file when the real
 * one compiles.
 */
public final class AdDispatchTask implements Runnable {
    public final Object owner;
    public final Object payload;
    public final Object ref;
    public final Object extra;
    public final Object context;
    public final int mode;

    public AdDispatchTask(Object owner, Object payload, Object ref, Object extra, Object ctx, int mode) {
        this.owner = owner;
        this.payload = payload;
        this.ref = ref;
        this.extra = extra;
        this.context = ctx;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode != 3) return;
        AdLoadTask loadTask = new AdLoadTask((InterstitialManager) owner, new AdManagerAdRequest.Builder(),
                (AdLoadOptions) payload, (WeakReference) ref, (ads.loader.AdLoadListener) extra, (Context) context, 2);
        TaskExecutor.getInstance().execute(loadTask);
    }
}
