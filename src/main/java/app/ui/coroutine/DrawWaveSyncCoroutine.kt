/*
 * Saves the wave view's selected state into the config, then runs the wave animation on the main
 * thread.
 */
package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutDrawerBinding
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun drawWaveSyncCoroutine(holder: DrawViewHolder) {
    val mainConfig = AppConfigs.parameterWaveConfig.value
    // The stored value is the view's isSelected state at this moment, read before the switch to
    // the main dispatcher.
    mainConfig.setValue(holder.getBinding<LayoutDrawerBinding>().ivParameterWave.isSelected)
    withContext(Dispatchers.Main) {
        drawWaveAnimateCoroutine(holder)
    }
}
