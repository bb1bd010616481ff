/*
 * Coroutine body for the main activity that runs two steps in one pass without suspending. First
 * it advances a start counter in BatteryPromptConfig, capped by how many times the battery prompt
 * has been shown. Then it pushes the music stream volume, as a percentage, into EqualizerEngine
 * and signals that the Loudness effect changed.
 */
package talnoto;

import kotlin.ResultKt;
import kotlin.Unit;
import android.media.AudioManager;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

import engine.EffectType;
import engine.EqualizerEngine;
import app.equalizer.audio.BatteryPromptConfig;
import app.equalizer.audio.ConfigEntry;

/* Counts app starts for the battery prompt and syncs the loudness effect with the current media volume. */
public final class VolumeTrackingCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;

    public VolumeTrackingCoroutine(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new VolumeTrackingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeTrackingCoroutine coroutine = (VolumeTrackingCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int intValue = ((Number) ((ConfigEntry) ((kotlin.Lazy) BatteryPromptConfig.ignoreBatteryShowCount).getValue()).getValue()).intValue();
        int intValue2 = ((Number) ((ConfigEntry) ((kotlin.Lazy) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).getValue()).intValue();
        // The counter grows only while the show count is 0 and the start count is below 2, or the
        // show count is 1 and the start count is below 4. For example, show count 1 with start
        // count 3 becomes 4 and stays at 4 on later runs. Any other show count leaves it
        // unchanged.
        if (intValue == 0 && intValue2 < 2) {
            ((ConfigEntry) ((kotlin.Lazy) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).setValue(new Integer(intValue2 + 1));
        } else if (intValue == 1 && intValue2 < 4) {
            ((ConfigEntry) ((kotlin.Lazy) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).setValue(new Integer(intValue2 + 1));
        }
        Object systemService = this.activity.getSystemService("audio");
        // If the service lookup returns null or something other than an AudioManager, the volume
        // sync is skipped instead of failing.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager != null) {
            // music stream volume as a percentage of its maximum
            int streamVolume = (audioManager.getStreamVolume(3) * 100) / audioManager.getStreamMaxVolume(3);
            // Stream 3 is AudioManager.STREAM_MUSIC. Multiplying before dividing keeps precision:
            // volume 7 of max 15 gives 700 / 15 = 46, rounded down.
            EqualizerEngine.setVolume(streamVolume);
            // This comes after setVolume, so the new volume is already stored when Loudness is
            // signalled as changed.
            EqualizerEngine.notifyChanged(EffectType.Loudness);
        }
        return Unit.INSTANCE;
    }
}
