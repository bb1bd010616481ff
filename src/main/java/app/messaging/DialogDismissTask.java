package app.messaging;

import android.app.Dialog;

import app.ads2.AdShowListener;
import popup.PresetDialogRequest;

/** Run after an interstitial's closing dialog has shown for its delay: dismisses it, then tells the caller the flow is over. */
public final class DialogDismissTask implements Runnable {
    public final PresetDialogRequest request;
    public final AdShowListener listener;
    public final boolean shown;

    public DialogDismissTask(PresetDialogRequest request, AdShowListener listener, boolean shown) {
        this.request = request;
        this.listener = listener;
        this.shown = shown;
    }

    @Override
    public void run() {
        Dialog dialog = request.dialog;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (listener != null) listener.onFinished(shown);
    }
}
