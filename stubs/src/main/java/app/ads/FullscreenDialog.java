package app.ads;

import android.app.Dialog;
import android.content.Context;

import app.addialog.AdDialogHelper;

/**
 * INTERIM stand-in for src/main/java/app/ads/FullscreenDialog.java (left out with
 * AppOpenManager): the loading dialog shown before an app-open ad. Delete when the real one compiles.
 */
public final class FullscreenDialog extends Dialog {
    public FullscreenDialog(AdDialogHelper helper, Context context, int themeResId, int mode) {
        super(context, themeResId);
    }
}
