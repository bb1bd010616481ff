package app.messaging;

/**
 * INTERIM stand-in for src/main/java/app/messaging/TaskDispatchRunnable.java, left out until its
 * banner and library-copy roles compile: kind 12 (the start-up's consent request, then the ads
 * SDK's init) runs as the real file's case; the pending view-ad dispatch (kind 3) does nothing here.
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
        }
    }
}
