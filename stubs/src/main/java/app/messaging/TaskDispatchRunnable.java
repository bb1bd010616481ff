package app.messaging;

/**
 * INTERIM stand-in for src/main/java/app/messaging/TaskDispatchRunnable.java, left out until its
 * banner and library-copy roles compile: kind 12 (the start-up's consent request, then the ads
 * SDK's init) runs as the real file's case, and so do the banner loads (kinds 13 and 14: the
 * banner's request is built on this thread, then the AdView loads it on the main thread); the
 * pending view-ad dispatch (kind 3) does nothing here.
 * Delete this file when the real one compiles.
 */
public final class TaskDispatchRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final int kind;
    public final Object extra;

    public TaskDispatchRunnable(Object owner, Object target, int kind, Object extra) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (kind == 12) {
            app.ads5.AdsManager adsManager = (app.ads5.AdsManager) owner;
            CallbackDispatcher callback = new CallbackDispatcher(extra, 29);
            adsManager.pendingCallback = callback;
            adsManager.requestConsent((app.boot.BaseApp) target, null, callback);
        } else if (kind == 13 || kind == 14) {
            placement.AdPlacement placement = kind == 13 ? ((app.bridge.AdFallback) target).placement
                    : ((ads2.AdSession) target).placement;
            com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder builder = app.ads3.AdRequestHelper.buildAdRequest(
                    app.ads5.AdsManager.instance.getContext(), placement.getUnitId(1),
                    adconfig.AdConstants.STANDARD_KEY, adconfig.AdConstants.STANDARD_ID);
            com.google.android.gms.ads.AdView adView = (com.google.android.gms.ads.AdView) extra;
            executor.TaskExecutor.getInstance().post(() -> adView.loadAd(builder.setHttpTimeoutMillis(60000).build()));
        }
    }
}
