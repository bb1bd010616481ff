package ads;

import app.boot.LifecycleListener;
import app.update.UpdateConfigStore;
import app.update.UpdateDialogFactory;
import remote.TextConverter;

/**
 * Waits for the remote config loader (RemoteConfigLoader.runWhenReady). Kind 1: the update prompt.
 * Once the remote config is in, the value under the tracker's key goes to the store's fetch, whose
 * answer opens the dialog or not; when the remote fetch failed, it opens without a config.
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
            ((UpdateConfigStore) store).fetchConfig(TextConverter.current().convert((String) key), (UpdateDialogFactory) target);
        }
    }

    @Override
    public void onAllActivitiesDestroyed() {
        if (kind == 1) {
            ((UpdateDialogFactory) target).showFallback();
        }
    }
}
