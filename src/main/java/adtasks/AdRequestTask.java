package adtasks;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Loads a banner's request into its view on the main thread (TaskDispatchRunnable kind 13), as the
 * dispatcher's last case does for kind 14: 60 s HTTP timeout.
 */
public final class AdRequestTask implements Runnable {
    public final Object manager;
    public final AdManagerAdRequest.Builder builder;
    public final Object fallback;
    public final AdView adView;
    public final int kind;

    public AdRequestTask(Object manager, AdManagerAdRequest.Builder builder, Object fallback, AdView adView, int kind) {
        this.manager = manager;
        this.builder = builder;
        this.fallback = fallback;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public void run() {
        adView.loadAd(builder.setHttpTimeoutMillis(60000).build());
    }
}
