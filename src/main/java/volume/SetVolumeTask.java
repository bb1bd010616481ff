package volume;

import engine.EqualizerEngine;

/** Sets the volume booster level (percent, 0..200) on the engine; run off the main thread. */
public final class SetVolumeTask implements Runnable {
    public final int value;

    public SetVolumeTask(int value) {
        this.value = value;
    }

    @Override
    public void run() {
        EqualizerEngine.setLevel(value);
        EqualizerEngine.notifyChanged(engine.EffectType.Loudness);
    }
}
