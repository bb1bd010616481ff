package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import app.equalizer.audio.ConfigEntry
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder
import kotlin.coroutines.Continuation

/** The drawer's red dot: true until the permission screen was once entered. */
fun loadBooleanFlagCoroutine(): Any? =
    !((AppConfigs.intoImportantPage as Lazy<*>).value as ConfigEntry).getValue().let { it as Boolean }

/** Whether a music player was chosen (the saved choice is not the "none" sentinel). */
fun loadMusicPlayerNameCoroutine(): Any? =
    AppConfigs.getCurrentToMusicAppPackageName().getValue() != "defaultToMusicAppPackageName"

/** The drawer's red dot and player icon, as DrawViewHolder launches it when the drawer opens. */
class DrawRedDotCoroutine(val holder: DrawViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ drawRedDotCoroutine(holder) })

/** The big native ad box's placeholder animation, as BigNativeAdViewHolder.prepare launches it. */
class BigNativeAdAnimCoroutine(val holder: equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ bigNativeAdAnimCoroutine(holder) })

/** The parameter-wave row shows the stored state (DrawStateLoadCoroutine) or the toggled one. */
fun drawViewUpdateCoroutine(holder: DrawViewHolder, isOpen: Boolean) {
    holder.binding.ivParameterWave.isSelected = isOpen
}

/** After the toggled state is stored (DrawWaveSyncCoroutine), the row's icon fades into it. */
fun drawWaveAnimateCoroutine(holder: DrawViewHolder) {
    val icon = holder.binding.ivParameterWave
    icon.alpha = 0f
    icon.animate().alpha(1f).setDuration(200L)
}

/** The parameter-wave row's stored state, as DrawViewHolder launches it when the drawer is made. */
class DrawStateLoadCoroutine(val holder: DrawViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ drawStateLoadCoroutine(holder) })

/** The parameter-wave row's toggle, stored and animated, as DrawViewHolder launches it on a tap. */
class DrawWaveSyncCoroutine(val holder: DrawViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ drawWaveSyncCoroutine(holder) })

/** The rate row's rating flow, as DrawViewHolder launches it on a tap. */
class MainActivityRefreshCoroutine(val holder: DrawViewHolder, completion: Continuation<*>?) :
    SuspendBlock({ mainActivityRefreshCoroutine(holder) })
