/*
 * Sets the drawer's red dot and music player icon from two flags fetched through
 * CoroutineLauncher.
 */
package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import app.ui.extension.show
import app.util.CoroutineLauncher
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutDrawerBinding
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder

suspend fun drawRedDotCoroutine(holder: DrawViewHolder) {
    val flag = CoroutineLauncher.runForResult {
        loadBooleanFlagCoroutine()
    } as Boolean
    if (flag) {
        holder.getBinding<LayoutDrawerBinding>().ivImportantRedDot.show()
    }
    val playerName = CoroutineLauncher.runForResult {
        loadMusicPlayerNameCoroutine()
    } as Boolean
    if (playerName) {
        // A null package name becomes an empty string before the icon update; a false flag clears
        // the icon instead.
        val finalPackage = AppConfigs.getCurrentToMusicAppPackageName().getValue() as String?
        holder.updateMusicPlayerIcon(finalPackage ?: "")
    } else {
        holder.getBinding<LayoutDrawerBinding>().iconMusicPlayerSelect.setImageDrawable(null)
    }
}
