package app.addialog;

import android.app.Dialog;

import app.ads.AppOpenManager;

/** Dismisses the loading dialog its owner (the app-open ad manager) shows before an ad. */
public final class AdDialogHelper {
    public final Object owner;

    public AdDialogHelper(Object owner) {
        this.owner = owner;
    }

    public void dismiss() {
        Dialog dialog = ((AppOpenManager) owner).loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
