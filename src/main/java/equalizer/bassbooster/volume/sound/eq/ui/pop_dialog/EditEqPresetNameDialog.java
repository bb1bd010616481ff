/*
 * Collects a preset name in a text field. The field starts from the given name, and cancel closes
 * without calling back. Confirm trims the input and passes it on only when something is left.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogEditEqPresetNameBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

import kotlin.jvm.functions.Function1;

/** Name field for saving or renaming a preset; OK with a non-blank name hands it on and closes. */
public final class EditEqPresetNameDialog extends BaseDialog<DialogEditEqPresetNameBinding> {
    public final String initialName;
    public final Function1<String, ?> onNameConfirmed;

    public EditEqPresetNameDialog(Activity activity, String initialName, Function1<String, ?> onNameConfirmed) {
        super(activity);
        this.initialName = initialName;
        this.onNameConfirmed = onNameConfirmed;
    }

    @Override
    protected DialogEditEqPresetNameBinding createBinding(LayoutInflater inflater) {
        return DialogEditEqPresetNameBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        // A null starting name becomes an empty field.
        getBinding().etName.setText(initialName == null ? "" : initialName);
        getBinding().tvCancel.setOnClickListener(v -> dismissDialog());
        getBinding().tvConfirm.setOnClickListener(v -> {
            // Trimming means "  Rock " reaches the callback as "Rock". A name of only spaces trims
            // to empty, so the button does nothing and the dialog stays open.
            String name = getBinding().etName.getText().toString().trim();
            if (!name.isEmpty()) {
                onNameConfirmed.invoke(name);
                dismissDialog();
            }
        });
    }
}
