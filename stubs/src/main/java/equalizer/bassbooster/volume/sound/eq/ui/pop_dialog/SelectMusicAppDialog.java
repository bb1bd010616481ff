package equalizer.bassbooster.volume.sound.eq.ui.pop_dialog;

import android.app.Activity;

import androidx.appcompat.app.AppCompatDialog;

import kotlin.jvm.functions.Function2;

/**
 * INTERIM stand-in for the music player picker ("ui" writes it): the members MultiActionCallback
 * 4 and 6 use. Delete this file when the real one lands.
 */
public final class SelectMusicAppDialog extends AppCompatDialog {
    public final Activity activity;
    public final Function2 onAppSelected;

    public SelectMusicAppDialog(Activity activity, Function2 onAppSelected) {
        super(activity);
        this.activity = activity;
        this.onAppSelected = onAppSelected;
    }
}
