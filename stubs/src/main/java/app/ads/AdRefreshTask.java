package app.ads;

/**
 * INTERIM stand-in for src/main/java/app/ads/AdRefreshTask.java (left out with AppOpenManager):
 * the app-open manager's posted task; it does nothing here. Delete when the real one compiles.
 */
public final class AdRefreshTask implements Runnable {
    public final AppOpenManager manager;
    public final int mode;

    public AdRefreshTask(AppOpenManager manager, int mode) {
        this.manager = manager;
        this.mode = mode;
    }

    @Override
    public void run() {
    }
}
