package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder
import kotlin.coroutines.Continuation

/** The saved player choice; "defaultToMusicAppPackageName" while none was chosen. */
fun resolveDefaultAppCoroutine(): Any? = AppConfigs.getCurrentToMusicAppPackageName().getValue()

fun loadDefaultAppFlagCoroutine(): Any? = AppConfigs.getCurrentToMusicAppPackageName().getValue()

fun loadPackageNameCoroutine(): Any? = AppConfigs.getCurrentToMusicAppPackageName().getValue()

/** The saved player is gone from the device: the choice goes back to none before the picker shows. */
fun showMusicAppDialogCoroutine(): Any? {
    AppConfigs.getCurrentToMusicAppPackageName().setValue("defaultToMusicAppPackageName")
    return Unit
}

/** The player bar's name tap as the block MusicPlayerViewHolder launches. */
class SelectMusicAppCoroutine(val holder: MusicPlayerViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ selectMusicAppCoroutine(holder) })

/** The player bar's list tap as the block MusicPlayerViewHolder launches. */
class MusicPlayerPackageCheckCoroutine(val holder: MusicPlayerViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ musicPlayerPackageCheckCoroutine(holder) })
