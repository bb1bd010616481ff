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
        manager.config = state;
        open();
    }

    public void showFallback() {
        open();
    }

    private void open() {
        Activity activity = manager.contextRef == null ? null : (Activity) manager.contextRef.get();
        // As TypedRunnable kind 9 decides: only a config that asks this version to update opens the dialog.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && manager.shouldUpdate(app.boot.BaseApp.instance)) {
            manager.showDialog(activity);
        }
    }
}
