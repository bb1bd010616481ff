/*
 * When the engine reports a loudness change, moves the volume page toward the engine's current
 * level through a VolumeProgressTask. It does nothing while ksbVb is pressed, when the binding is
 * gone, or for any other effect type.
 */
package callback;

import engine.EffectType;
import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import volume.VolumeProgressTask;

/** The volume page's engine listener (kind 22): a loudness change moves the page to the new level. */
public final class FragmentStateCallback implements Function1<EffectType, Unit> {
    public final VbFragment fragment;
    public final int kind;

    public FragmentStateCallback(VbFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(EffectType type) {
        // The pressed check keeps the user's own drag from being overridden by the engine's
        // report.
        if (type == EffectType.Loudness && fragment.mBinding != null && !fragment.mBinding.ksbVb.isPressed()) {
            new VolumeProgressTask(EqualizerEngine.getLevel(), 0, fragment).run();
        }
        return Unit.INSTANCE;
    }
}
