/*
 * Explains the audio permission before it is asked and reports the choice through a result
 * callback that may be left null. Both buttons close the dialog before the callback runs.
 */
package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;
import android.view.LayoutInflater;

import app.results.ValueCallback;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogRecordAudioPermissionRequestBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog;

/** Explains the audio permission first; allow hands TRUE to the result callback, deny null. */
public final class RecordAudioPermissionRequestDialog extends BaseDialog<DialogRecordAudioPermissionRequestBinding> {
    public ValueCallback resultCallback;

    public RecordAudioPermissionRequestDialog(Activity activity, ValueCallback resultCallback) {
        super(activity);
        this.resultCallback = resultCallback;
    }

    @Override
    protected DialogRecordAudioPermissionRequestBinding createBinding(LayoutInflater inflater) {
        return DialogRecordAudioPermissionRequestBinding.inflate(inflater);
    }

    @Override
    protected void initViews() {
        getBinding().tvAllow.setOnClickListener(v -> answer(Boolean.TRUE));
        // Deny passes null, not FALSE, so receivers must test for TRUE rather than for a false
        // value.
        getBinding().tvDeny.setOnClickListener(v -> answer(null));
    }

    private void answer(Object value) {
        dismissDialog();
        // The field is public and may be null; then the choice is dropped after closing.
        if (resultCallback != null) {
            resultCallback.invoke(value);
        }
    }
}
