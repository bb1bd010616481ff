package volume;

import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;

/** Reads the engine's level off the main thread and shows it on the volume page. */
public final class VolumeInitTask implements Runnable {
    public final VbFragment fragment;
    public final int kind;

    public VolumeInitTask(VbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        new VolumeProgressTask(EqualizerEngine.getLevel(), 0, fragment).run();
    }
}
