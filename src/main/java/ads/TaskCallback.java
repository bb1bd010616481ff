package ads;

import app.boot.LifecycleListener;
import app.update.UpdateConfigStore;
import app.update.UpdateDialogFactory;

/**
 * Waits for the remote config loader (RemoteConfigLoader.runWhenReady). Kind 1: the update prompt,
 * shown with the stored update config once the remote config is in, or without it when the fetch failed.
 */
public final class TaskCallback implements LifecycleListener {
    public final Object store;
    public final Object key;
    public final int kind;
    public final Object target;

    public TaskCallback(Object store, Object key, int kind, Object target) {
        this.store = store;
        this.key = key;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAllActivitiesStopped() {
        if (kind == 1) {
            UpdateConfigStore configStore = (UpdateConfigStore) store;
            UpdateDialogFactory factory = (UpdateDialogFactory) target;
            if (configStore.config != null) {
                factory.show(configStore.config);
            } else {
                factory.showFallback();
            }
        }
    }

    @Override
    public void onAllActivitiesDestroyed() {
        if (kind == 1) {
            ((UpdateDialogFactory) target).showFallback();
        }
    }
}
