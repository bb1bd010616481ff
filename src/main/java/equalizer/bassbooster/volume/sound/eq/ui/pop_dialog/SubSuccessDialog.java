/*
 * Shows a success message whose only button closes it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogSubSuccessBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

/** Shown on the main screen when a subscription went through. */
public final class SubSuccessDialog extends BaseDialog<DialogSubSuccessBinding> {
    public SubSuccessDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected DialogSubSuccessBinding createBinding(LayoutInflater inflater) {
        return DialogSubSuccessBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // Closing reports nothing to the caller. dismissDialog does nothing once the dialog is
        // gone, so a second tap during dismissal has no effect.
        getBinding().tvOk.setOnClickListener(v -> dismissDialog());
    }
}
