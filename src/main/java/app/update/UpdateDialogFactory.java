package app.update;

import android.app.Activity;

import app.callback.ResultCallback;

/** Opens the update dialog over the update manager's current activity, with the fetched update config or without it; it takes the answer of the store's fetch. */
public final class UpdateDialogFactory implements ResultCallback {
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

    @Override
    public void onConfigLoaded(RemoteConfigState config) {
        show(config);
    }

    @Override
    public void onConfigUnavailable() {
        showFallback();
    }

    private void open() {
        Activity activity = manager.contextRef == null ? null : (Activity) manager.contextRef.get();
        // As TypedRunnable kind 9 decides: only a config that asks this version to update opens the dialog.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && manager.shouldUpdate(app.boot.BaseApp.instance)) {
            manager.showDialog(activity);
        }
    }
}
