package app.dialog;

import android.app.Activity;
import android.app.Dialog;

/** A plain loading dialog over an activity (ThunkDispatcher 4 and 12 make it lazily). */
public class LoadingDialog extends Dialog {
    public LoadingDialog(Activity activity) {
        super(activity);
    }

    public LoadingDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }
}
