package app.update;

import android.content.DialogInterface;

/**
 * The update dialog is gone (kind 0): the manager is free for the next prompt, and the splash's
 * waiting work goes on.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final UpdateManager manager;
    public final int kind;

    public DismissListener(UpdateManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        manager.dialogBusy.set(false);
        if (manager.task != null) {
            manager.task.launchSplashWork();
            manager.task = null;
        }
    }
}
