package app.ads;

/**
 * An app-state listener in BaseApp's list: BaseApp and its lifecycle tracker run the body its
 * kind picks (0: the app-open ad manager, 1: the update manager) on the target, as the app is
 * created, started, resumed, paused, stopped and destroyed.
 */
public final class ActivityCallbacks {
    public final Object target;
    public final int kind;

    public ActivityCallbacks(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
