package app.startup

import app.eq.callbacks.ActionDispatcher
import analytics.Analytics
import android.content.IntentFilter
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.hardware.input.InputManager
import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelLazy
import androidx.savedstate.internal.SavedStateRegistryImpl
import app.equalizer.audio.AppPromoUtils
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.VibrationPattern
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import app.callbacks.ImageTypeParser
import app.dordavo.DordaVoManager
import app.dordavo.EdgeOrientationReceiver
import app.dordavo.EdgeOverlayManager
import equalizer.bassbooster.volume.sound.eq.R
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterFeedImages
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterFeedImagesHeader
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterMusicAppItem
import ui.marquee.AbstractMarqueeCircleView
import ui.marquee.MarqueeCircleView
import model.ItemType

// Produces lazily created values, selected by kind.
class StartupValueFactory(val kind: Int) : () -> Any? {
    /**
     * Kinds that run a side effect return Unit. Any kind outside 0..28 falls through to a new
     * EqInitializer.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Empty text with duration 0 (LENGTH_SHORT), so the text is presumably set before the
            // toast is shown.
            0 -> Toast.makeText(ImageTypeParser.getContext(), "", 0)
            1 -> ImageTypeParser.listOf(arrayOf(ItemType.PRIMARY))
            2 -> ResourcesCompat.getFont(ImageTypeParser.getContext(), R.font.montserrat_medium)
            3 -> kotlinx.coroutines.sync.Mutex()
            4 -> RvAdapterFeedImages()
            5 -> RvAdapterFeedImagesHeader()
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
                // Records the current wall-clock time in milliseconds. Kind 21 does the same for
                // the shown time.
                AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis()
                Unit
            }
            11 -> MusicPreviewEqPresetItemAdapter()
            12 -> ViewModelLazy.a()
            13 -> kotlinx.coroutines.sync.Mutex()
            14 -> ActionDispatcher(6)
            15 -> {
                val params = WindowManager.LayoutParams()
                val sdkInt = Build.VERSION.SDK_INT
                // API 26+ overlays must use TYPE_APPLICATION_OVERLAY (2038). Older releases fall
                // back to TYPE_PHONE (2002).
                params.type = if (sdkInt >= 26) 2038 else 2002
                params.format = 1
                params.flags = params.flags or 0x3b8
                // On API 31+ touches passing through an overlay are blocked above the system's
                // maximum obscuring opacity. Capping alpha at that value keeps touches reaching
                // the windows below.
                if (sdkInt >= 31) {
                    val inputService = DordaVoManager.getInstance().context.getSystemService("input")
                    if (inputService is InputManager) {
                        params.alpha = inputService.maximumObscuringOpacityForTouch
                    }
                }
                // Gravity.TOP | Gravity.START, so x/y offsets count from the top-left corner.
                params.gravity = 8388659
                params.windowAnimations = android.R.style.Animation_Toast
                val point = Point()
                val windowService = DordaVoManager.getInstance().context.getSystemService("window")
                (windowService as WindowManager).defaultDisplay.getRealSize(point)
                params.width = point.x
                params.height = point.y
                params
            }
            16 -> {
                val view: AbstractMarqueeCircleView
                // The view class is chosen by checking the runtime type of the manager instance
                // itself.
                if (DordaVoManager.getInstance() is MarqueeCircleWithShapeView) {
                    val context = DordaVoManager.getInstance().context
                    view = MarqueeCircleWithShapeView(context, null)
                } else {
                    val context = DordaVoManager.getInstance().context
                    view = MarqueeCircleView(context, null)
                }
                // A listener is registered on every call, so each view created here adds another.
                DordaVoManager.addConfigsChangeListener(null, ActionDispatcher(9))
                view
            }
            17 -> {
                val receiver = EdgeOrientationReceiver()
                // Stored before registering, so the holder already refers to this receiver when
                // the first broadcast arrives.
                EdgeOverlayManager.overlayHolder = receiver
                val filter = IntentFilter()
                filter.addAction("android.intent.action.CONFIGURATION_CHANGED")
                // Registered on the manager's context; it stays registered until that context
                // unregisters it.
                DordaVoManager.getInstance().context.registerReceiver(receiver, filter)
                receiver
            }
            18 -> VibrationPattern()
            19 -> e8.x_2.d()
            20 -> Color.parseColor("#03D2FF")
            21 -> {
                AppPromoUtils.lastAdShownTime = System.currentTimeMillis()
                Unit
            }
            22 -> RvAdapterMusicAppItem()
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
            // Clamped to at least 1, so a zero width from early startup still yields 1f rather
            // than 0f.
            25 -> Resources.getSystem().displayMetrics.widthPixels.coerceAtLeast(1).toFloat()
            26 -> Resources.getSystem().displayMetrics.heightPixels.coerceAtLeast(1).toFloat()
            27 -> ViewGroup.MarginLayoutParams(-1, -1)
            28 -> SavedStateRegistryImpl.b()
            else -> EqInitializer()
        }
    }
}
