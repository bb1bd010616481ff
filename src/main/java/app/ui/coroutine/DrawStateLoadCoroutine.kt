/*
 * Reads the stored wave setting as a Boolean, then applies it to the drawer view on the main
 * thread.
 */
package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun drawStateLoadCoroutine(holder: DrawViewHolder) {
    val isOpen = AppConfigs.parameterWaveConfig.value.getValue() as Boolean
    // The view update runs on the main dispatcher.
    withContext(Dispatchers.Main) {
        drawViewUpdateCoroutine(holder, isOpen)
    }
}
