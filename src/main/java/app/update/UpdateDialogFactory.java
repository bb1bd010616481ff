package app.update;

import android.app.Activity;

/** Opens the update dialog over the update manager's current activity, with the fetched update config or without it. */
public final class UpdateDialogFactory {
    public final UpdateManager manager;

    public UpdateDialogFactory(UpdateManager manager) {
        this.manager = manager;
    }

    public void show(RemoteConfigState state) {
        UpdateConfigStore.getInstance().config = state;
        open();
    }

    public void showFallback() {
        open();
    }

    private void open() {
        Activity activity = manager.contextRef == null ? null : (Activity) manager.contextRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            manager.showDialog(activity);
        }
    }
}
