package fragmentactions;

import engine.EqualizerEngine;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;

/** Page updates posted to the main thread; kind 1 moves the volume page to the engine's level. */
public final class FragmentActions implements Runnable {
    public final Object fragment;
    public final int kind;

    public FragmentActions(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((VbFragment) fragment).onVolumeChanged(EqualizerEngine.getLevel());
    }
}
