package app.update;

/** The in-app update check's result for the start (TypedRunnable 9, TaskRunnable 12): its manager under the names its readers use. */
public final class BannerContainer {
    public final UpdateManager updateManager;
    public final UpdateManager manager;
    public BannerContainer(UpdateManager manager) {
        this.updateManager = manager;
        this.manager = manager;
    }
}
