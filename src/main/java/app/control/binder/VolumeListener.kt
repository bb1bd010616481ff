/*
 * Maps each engine change type to one notification update, and does nothing until the service has
 * started in the foreground and NotificationUi holds a builder.
 */
package app.control.binder

import engine.EffectType
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.service.ControlService

/** Refreshes ControlService's notification when the engine changes (while it is shown). */
class VolumeListener(private val service: ControlService, private val kind: Int) : (EffectType) -> Unit {
    override fun invoke(type: EffectType) {
        if (!service.isForegroundStarted || NotificationUi.builder == null) return
        when (type) {
            EffectType.Loudness ->
                NotificationUi.updateProgress(if (App.headsetMode) EqualizerEngine.headsetLevel else EqualizerEngine.getLevel(), true)
            EffectType.EqParameterListPreset -> NotificationUi.updatePresetName(true)
            EffectType.Enable -> NotificationUi.buildNotification()
        }
    }
}
