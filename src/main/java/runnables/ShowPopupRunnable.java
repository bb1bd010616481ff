package runnables;

import android.view.View;

import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.CustomEqPresetMoreActionDialog;

/** Shows a preset's more-actions popup beside its row once the click has been handled. */
public final class ShowPopupRunnable implements Runnable {
    public final View anchor;
    public final CustomEqPresetMoreActionDialog dialog;
    public final int x;
    public final int y;

    public ShowPopupRunnable(View anchor, CustomEqPresetMoreActionDialog dialog, int x, int y) {
        this.anchor = anchor;
        this.dialog = dialog;
        this.x = x;
        this.y = y;
    }

    @Override
    public void run() {
        if (anchor.isAttachedToWindow()) {
            dialog.showAt(anchor, x, y);
        }
    }
}
