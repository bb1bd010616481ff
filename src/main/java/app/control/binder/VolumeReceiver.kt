/*
 * Turns each broadcast action into one engine or service call. Notification buttons map to fixed
 * levels, preset steps, on/off and page opens, while the volume and headset broadcasts keep the
 * engine's loudness level in step with the system. An action not listed here has no effect.
 */
package app.control.binder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import engine.EffectType
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.service.ControlService

/**
 * The notification's buttons (levels mute to max, preset previous/next, on/off, close, the EQ and
 * VB pages), the system volume and the headset plug, for ControlService.
 */
class VolumeReceiver(private val service: ControlService) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            "intent_action_close" -> service.stopForegroundNotification()
            "intent_action_switch" -> EqualizerEngine.setEnabled(!EqualizerEngine.eqEnabled)
            "intent_action_eq" -> openPage(context, 0)
            "intent_action_vb" -> openPage(context, 1)
            "intent_action_voice_mute" -> ControlService.applyVolumeLevel(service, 0)
            "intent_action_voice_30" -> ControlService.applyVolumeLevel(service, 30)
            "intent_action_voice_60" -> ControlService.applyVolumeLevel(service, 60)
            "intent_action_voice_100" -> ControlService.applyVolumeLevel(service, 100)
            "intent_action_voice_125" -> ControlService.applyVolumeLevel(service, 125)
            "intent_action_voice_150" -> ControlService.applyVolumeLevel(service, 150)
            "intent_action_voice_175" -> ControlService.applyVolumeLevel(service, 175)
            "intent_action_voice_max" -> ControlService.applyVolumeLevel(service, 200)
            "intent_action_eq_previous" -> ControlService.switchPreset(service, true)
            "intent_action_eq_next" -> ControlService.switchPreset(service, false)
            "android.media.VOLUME_CHANGED_ACTION" -> {
                // Only changes to the music stream count; other streams, or a missing type (-1),
                // are ignored.
                if (intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1) != AudioManager.STREAM_MUSIC) return
                val max = ControlService.getMaxVolume(service)
                // A zero maximum would make the percentage below divide by zero.
                if (max <= 0) return
                val volume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", 0)
                val level = if (App.headsetMode) EqualizerEngine.headsetLevel else EqualizerEngine.getLevel()
                // A boost above 100 % stays while the stream is at its maximum.
                if (volume == max && level >= 100) return
                // The integer percent of the stream's maximum: for example, volume 7 of max 15
                // gives 700 / 15 = 46.
                val percent = volume * 100 / max
                if (App.headsetMode) EqualizerEngine.headsetLevel = percent else EqualizerEngine.setLevel(percent)
                ControlService.setSystemVolume(0)
                // This is sent after the level is stored, so Loudness listeners such as
                // VolumeListener read the new value.
                EqualizerEngine.notifyChanged(EffectType.Loudness)
            }
            Intent.ACTION_HEADSET_PLUG -> {
                // State 1 means plugged in; any other or missing state counts as unplugged, which
                // changes the level that loudness handlers read.
                App.headsetMode = intent.getIntExtra("state", 0) == 1
                EqualizerEngine.notifyChanged(EffectType.Loudness)
            }
        }
    }

    private fun openPage(context: Context, page: Int) {
        // NEW_TASK is needed because a receiver's context need not be an activity; startFragment 0
        // opens the EQ page and 1 opens the VB page.
        context.startActivity(
            Intent().setClassName(context, "equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity").putExtra("startFragment", page)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
