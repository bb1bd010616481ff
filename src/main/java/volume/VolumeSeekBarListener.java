/*
 * Turns the volume seek bar's three callbacks into page updates, with one listener instance per
 * kind. Kind 0 reacts only to a drag stop and queues a SetVolumeTask on AppExecutors, so only the
 * stopped value reaches the engine. Kinds 1 and 2 redraw the seek bar and the level buttons in
 * place, through a kind-1 VolumeProgressTask.
 */
package volume;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view.VolumeSeekBar;

import app.equalizer.audio.AppExecutors;

/**
 * The volume page's seek bar: kind 0 (drag stopped) applies the level, 1 (changed) and 2
 * (dragging) follow it on the buttons.
 */
public final class VolumeSeekBarListener implements VolumeSeekBar.OnProgressChangeStopListener,
        VolumeSeekBar.OnProgressChangedListener, VolumeSeekBar.OnProgressChangingListener {
    public final VbFragment fragment;
    public final int kind;

    public VolumeSeekBarListener(VbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChangeStop(VolumeSeekBar seekBar, int progress) {
        if (kind == 0) {
            AppExecutors.execute(new SetVolumeTask(progress));
        }
    }

    @Override
    public void onProgressChanged(VolumeSeekBar seekBar, int progress, boolean fromUser) {
        // Only user changes redraw here; a change reported with fromUser false is ignored by this
        // listener.
        if (kind == 1 && fromUser) {
            // Kind 1 applies the level at once on the calling thread, skipping the post step that
            // kind 0 adds.
            new VolumeProgressTask(progress, 1, fragment).run();
        }
    }

    @Override
    public void onProgressChanging(VolumeSeekBar seekBar, int progress) {
        if (kind == 2) {
            new VolumeProgressTask(progress, 1, fragment).run();
        }
    }
}
