package talnoto;

import android.media.AudioManager;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

import app.effects.EffectController;
import app.effects.EffectType;
import app.equalizer.audio.BatteryPromptConfig;
import app.equalizer.audio.ConfigEntry;

/* Counts app starts for the battery prompt and syncs the loudness effect with the current media volume. */
public final class VolumeTrackingCoroutine extends K7.i_2 implements R7.p {
    public final MainActivity activity;

    public VolumeTrackingCoroutine(MainActivity mainActivity, I7.d continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        return new VolumeTrackingCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VolumeTrackingCoroutine coroutine = (VolumeTrackingCoroutine) create((e8.v_2) obj, (I7.d) obj2);
        E7.y unit = E7.y.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 suspended = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        int intValue = ((Number) ((ConfigEntry) ((E7.f_2) BatteryPromptConfig.ignoreBatteryShowCount).getValue()).getValue()).intValue();
        int intValue2 = ((Number) ((ConfigEntry) ((E7.f_2) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).getValue()).intValue();
        // The start count is capped by how often the prompt has shown: up to 2 starts before it
        // first shows, up to 4 after one showing; other show counts stop counting.
        if (intValue == 0 && intValue2 < 2) {
            ((ConfigEntry) ((E7.f_2) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).setValue(new Integer(intValue2 + 1));
        } else if (intValue == 1 && intValue2 < 4) {
            ((ConfigEntry) ((E7.f_2) BatteryPromptConfig.ignoreBatteryWithAppStartCount).getValue()).setValue(new Integer(intValue2 + 1));
        }
        Object systemService = this.activity.getSystemService("audio");
        // A result that is not an AudioManager becomes null, and the volume sync is skipped.
        AudioManager audioManager = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audioManager != null) {
            // music stream volume as a percentage of its maximum
            int streamVolume = (audioManager.getStreamVolume(3) * 100) / audioManager.getStreamMaxVolume(3);
            EffectController effectController = EffectController.INSTANCE;
            EffectController.setVolume(streamVolume);
            // The volume is set first so Loudness is applied with the current level.
            EffectController.applyEffect(EffectType.Loudness);
        }
        return E7.y.a;
    }
}
