/*
 * Either launches the saved music player or shows the player-choice dialog.
 */
package app.ui.coroutine

import app.equalizer.audio.MusicPlayerPackages
import app.util.CoroutineLauncher
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder

suspend fun musicPlayerPackageCheckCoroutine(holder: MusicPlayerViewHolder) {
    val choose = CoroutineLauncher.runForResult {
        loadDefaultAppFlagCoroutine()
    }
    // This marker string sends control straight to the dialog, then returns early.
    if (choose == "defaultToMusicAppPackageName") {
        // choosePlayerTracked makes trackChoosePlayer run at most once per holder.
        if (!holder.choosePlayerTracked) {
            holder.choosePlayerTracked = true
            holder.trackChoosePlayer()
        }
        val dialog = holder.lazyPresenter.value
        dialog.showDialog()
        return
    }
    val packageName = CoroutineLauncher.runForResult {
        loadPackageNameCoroutine()
    } as String
    // Only names in recentPackages are launched. Any other name runs showMusicAppDialogCoroutine,
    // then takes the same tracked dialog path.
    if (MusicPlayerPackages.recentPackages.contains(packageName)) {
        MusicPlayerPackages.launchPackage(holder.activity, packageName)
    } else {
        CoroutineLauncher.runForResult {
            showMusicAppDialogCoroutine()
        }
        if (!holder.choosePlayerTracked) {
            holder.choosePlayerTracked = true
            holder.trackChoosePlayer()
        }
        val dialog = holder.lazyPresenter.value
        dialog.showDialog()
    }
}
