/*
 * Shows the holder's player-choice dialog only when the resolved default app equals the marker
 * string; any other result does nothing.
 */
package app.ui.coroutine

import app.util.CoroutineLauncher
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder

suspend fun selectMusicAppCoroutine(holder: MusicPlayerViewHolder) {
    val choose = CoroutineLauncher.runForResult {
        resolveDefaultAppCoroutine()
    }
    if (choose == "defaultToMusicAppPackageName") {
        val dialog = holder.lazyPresenter.value
        dialog.showDialog()
    }
}
