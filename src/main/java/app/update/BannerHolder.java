package app.update;

/** The in-app update check's result on resume (TypedRunnable 10, TaskRunnable 13): its manager under the names its readers use. */
public final class BannerHolder {
    public final UpdateManager updateManager;
    public final UpdateManager manager;
    public BannerHolder(UpdateManager manager) {
        this.updateManager = manager;
        this.manager = manager;
    }
}
