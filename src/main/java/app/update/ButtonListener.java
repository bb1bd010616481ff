/*
 * Handles the update dialog's button taps: kind 0 tries to open a download page and then closes
 * the dialog unless the update is forced; any other kind only closes it through the manager.
 */
package app.update;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * The update dialog's buttons: kind 0 "update" opens the configured download page (or the app's
 * store page); kind 1 "later" closes the dialog.
 */
public final class ButtonListener implements DialogInterface.OnClickListener {
    public final UpdateManager manager;
    public final Activity activity;
    public final int kind;

    public ButtonListener(UpdateManager manager, Activity activity, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            RemoteConfigState config = manager.config;
            String packageName = config != null && !TextUtils.isEmpty(config.packageName)
                    ? config.packageName : activity.getPackageName();
            String url = config != null && !TextUtils.isEmpty(config.downloadUrl)
                    ? config.downloadUrl : "market://details?id=" + packageName;
            try {
                // A failed launch, such as no app for the URL, is only printed, and the tap still
                // goes on to the dismiss step.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // While the manager reports a forced update, the update tap leaves the dialog open.
            if (manager.isForced()) {
                return;
            }
        }
        manager.dismissDialog(activity);
    }
}
