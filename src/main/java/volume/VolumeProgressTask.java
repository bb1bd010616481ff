package volume;

import android.view.View;

import equalizer.bassbooster.volume.sound.eq.databinding.FragmentVbBinding;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;

/**
 * Shows a level on the volume page: kind 0 posts it to the main thread, kind 1 applies it there
 * (seek bar position, and only the button of that exact level selected).
 */
public final class VolumeProgressTask implements Runnable {
    public final int level;
    public final int kind;
    public final VbFragment fragment;

    public VolumeProgressTask(int level, int kind, VbFragment fragment) {
        this.level = level;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentVbBinding b = fragment.mBinding;
        if (b == null) {
            return;
        }
        if (kind == 0) {
            b.getRoot().post(new VolumeProgressTask(level, 1, fragment));
            return;
        }
        if (!b.ksbVb.isPressed()) {
            b.ksbVb.setProgress(level);
        }
        View[] buttons = fragment.getClickableViews();
        int[] levels = {0, 30, 60, 100, 125, 150, 175, 200};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setSelected(levels[i] == level);
        }
    }
}
