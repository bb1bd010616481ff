/*
 * Maps an integer kind to a value produced on each invoke call. Some kinds build a fresh object,
 * such as an adapter, font, Mutex or layout params. Others only log an analytics event or store a
 * timestamp, and return Unit. The result is typed Any?, so each caller must cast it to the type
 * its kind yields.
 */
package app.startup

import app.eq.callbacks.ActionDispatcher
import analytics.Analytics
import android.content.res.Resources
import android.graphics.Color
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelLazy
import app.equalizer.audio.AppPromoUtils
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.VibrationPattern
import app.callbacks.ImageTypeParser
import app.dordavo.EdgeOverlayManager
import equalizer.bassbooster.volume.sound.eq.R
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterFeedImages
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterFeedImagesHeader
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterMusicAppItem
import model.ItemType

// Produces lazily created values, selected by kind.
class StartupValueFactory(val kind: Int) : () -> Any? {
    /**
     * Every call builds anew, so kinds 3 and 13 return a separate Mutex each time rather than a
     * shared one.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> Toast.makeText(ImageTypeParser.getContext(), "", Toast.LENGTH_SHORT)
            1 -> ImageTypeParser.listOf(arrayOf(ItemType.PRIMARY))
            2 -> ResourcesCompat.getFont(ImageTypeParser.getContext(), R.font.montserrat_medium)
            3 -> kotlinx.coroutines.sync.Mutex()
            4 -> RvAdapterFeedImages()
            5 -> RvAdapterFeedImagesHeader()
            // Kinds 6 and 7 log the identical event.
            6 -> {
                Analytics.logEvent("permission_page_click", "notification_shutdown_done")
                Unit
            }
            7 -> {
                Analytics.logEvent("permission_page_click", "notification_shutdown_done")
                Unit
            }
            8 -> {
                Analytics.logEvent("permission_page_click", "microphone_done")
                Unit
            }
            9 -> {
                Analytics.logEvent("permission_page_click", "battery_done")
                Unit
            }
            10 -> {
                // Records wall-clock milliseconds; kind 21 below stores the same kind of stamp in
                // lastAdShownTime.
                AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis()
                Unit
            }
            11 -> MusicPreviewEqPresetItemAdapter()
            12 -> androidx.lifecycle.viewmodel.CreationExtras.Empty
            13 -> kotlinx.coroutines.sync.Mutex()
            14 -> ActionDispatcher(6)
            // the overlay window's layout, the overlay view and the rotation receiver
            15 -> EdgeOverlayManager.createLayoutParams()
            16 -> EdgeOverlayManager.createOverlayView()
            17 -> EdgeOverlayManager.registerOrientationReceiver()
            18 -> VibrationPattern()
            19 -> kotlinx.coroutines.MainScope()
            20 -> Color.parseColor("#03D2FF")
            21 -> {
                AppPromoUtils.lastAdShownTime = System.currentTimeMillis()
                Unit
            }
            22 -> RvAdapterMusicAppItem()
            // Each array holds three fully opaque ARGB colors, since six-digit hex strings are
            // parsed with alpha 0xFF.
            23 -> intArrayOf(
                Color.parseColor("#ff007e"),
                Color.parseColor("#6000ff"),
                Color.parseColor("#03eaff")
            )
            24 -> intArrayOf(
                Color.parseColor("#ff5a00"),
                Color.parseColor("#ffba00"),
                Color.parseColor("#03eaff")
            )
            // coerceAtLeast(1) keeps the result at 1f or more: a reported width of 0 gives 1.0f,
            // and 1080 gives 1080.0f.
            25 -> Resources.getSystem().displayMetrics.widthPixels.coerceAtLeast(1).toFloat()
            26 -> Resources.getSystem().displayMetrics.heightPixels.coerceAtLeast(1).toFloat()
            // A value of -1 for both dimensions is MATCH_PARENT.
            27 -> ViewGroup.MarginLayoutParams(-1, -1)
            // Kind 28 returns Unit with no side effect; any kind outside 0–28, including
            // negatives, falls to the else branch and returns the EqInitializer object.
            28 -> Unit
            else -> EqInitializer
        }
    }
}
