package listener;

import android.content.Context;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;

import app.equalizer.audio.PreferenceUtils;

/**
 * Answer of the volume tip dialog for a boost level: OK allows boosting for the page (and, with
 * "do not show again", for good) and applies the level; cancel lets the tip ask again next time.
 */
public final class VolumeTipDialogListener implements MultifunctionDialog.OnButtonClickListener {
    public final int value;
    public final int kind;
    public final VbFragment fragment;

    public VolumeTipDialogListener(int value, int kind, VbFragment fragment) {
        this.value = value;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onButtonClick(boolean confirmed, boolean neverShowAgain) {
        if (confirmed) {
            if (neverShowAgain) {
                PreferenceUtils.savePreference(true, "never_show_volume_tip");
            }
            fragment.tipAllowed = true;
            fragment.selectPresetButton(value);
            fragment.applyVolume(value);
        } else {
            fragment.tipDismissed = true;
            fragment.tipDialogShown = false;
        }
    }
}
