/*
 * Asks the user to confirm deleting one preset. The caller supplies the name to show and the
 * deletion to run, and Cancel closes without running it.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogDeletePresetBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

/** Confirms deleting a custom preset; the delete button runs onDelete and closes. */
public final class DeletePresetDialog extends BaseDialog<DialogDeletePresetBinding> {
    public final String presetName;
    public final Runnable onDelete;

    public DeletePresetDialog(Activity activity, String presetName, Runnable onDelete) {
        super(activity);
        this.presetName = presetName;
        this.onDelete = onDelete;
    }

    @Override
    protected DialogDeletePresetBinding createBinding(LayoutInflater inflater) {
        return DialogDeletePresetBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // The info line shows presetName as given.
        getBinding().tvInfo.setText(presetName);
        getBinding().tvCancel.setOnClickListener(v -> dismissDialog());
        getBinding().tvDelete.setOnClickListener(v -> {
            // onDelete runs before the dialog closes and must not be null, since it is called
            // without a check.
            onDelete.run();
            dismissDialog();
        });
    }
}
