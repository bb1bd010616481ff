package app.actions;

import app.addialog.AdDialogHelper;

/** Posted when a loading dialog shows: dismisses it if the ad has not replaced it in time. */
public final class DialogTimeoutTask implements Runnable {
    public final AdDialogHelper helper;
    public final int kind;

    public DialogTimeoutTask(AdDialogHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.dismiss();
    }
}
