/*
 * Shows the edge-lighting marquee view in a full-screen overlay window drawn above other apps. The
 * view and its window parameters are built lazily on first use and then reused. showOverlay adds
 * the view to the window manager once, only in portrait and with overlay permission. It loads the
 * saved border colour group on its first run and then calls repeat on the view. The first
 * showOverlay call also registers a configuration-change receiver, which is kept in overlayHolder.
 */
package app.dordavo

import android.content.Context
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Point
import android.hardware.input.InputManager
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import app.eq.callbacks.ActionDispatcher
import colorgroup.db.ColorGroupEntity as ColorGroup
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import ui.marquee.AbstractMarqueeCircleView
import ui.marquee.MarqueeCircleView
import ui.marquee.MarqueeSettings
import views.repeat

/** The edge-lighting overlay window; its callers also name it EdgeOverlay and DordaVoOverlay. */
object EdgeOverlayManager {
    @JvmField
    var overlayHolder: EdgeOrientationReceiver? = null

    /**
     * Set by every showOverlay call before its early returns, so it records the request even when
     * the overlay could not be shown.
     */
    @JvmField
    var overlayRequested = false

    /**
     * True only after addView returned without throwing; views reads it to report what the window
     * holds.
     */
    @JvmField
    var viewAdded = false
    private var firstShow = true

    /** The current settings as the marquee views draw them. */
    @JvmField
    val settings = MarqueeSettings()

    /**
     * This is a default synchronized lazy, so the receiver is registered at most once, on the
     * first showOverlay call.
     */
    private val overlayState = lazy { registerOrientationReceiver() }

    /**
     * PUBLICATION mode may run createOverlayView more than once under concurrent first access, but
     * only one result is kept; each run also registers a config listener.
     */
    @get:JvmName("overlayViewValue")
    private val overlayView by lazy(LazyThreadSafetyMode.PUBLICATION) { createOverlayView() }
    /**
     * Built once, so the window keeps the screen size read at first use.
     */
    private val layoutParams by lazy(LazyThreadSafetyMode.PUBLICATION) { createLayoutParams() }

    @JvmStatic
    fun getOverlayView(): AbstractMarqueeCircleView = overlayView

    /** The overlay views in the window manager: the overlay view while it is added. */
    @JvmStatic
    val views: List<View>
        get() = if (viewAdded) listOf(overlayView) else emptyList()

    @JvmStatic
    fun currentView(): View = overlayView

    @JvmStatic
    fun showOverlay() {
        overlayRequested = true
        // Reading the lazy value registers the orientation receiver on the first call.
        val overlayState = overlayState.value;
        val instance = DordaVoManager.getInstance()
        // Any orientation other than portrait returns here, leaving the view out of the window.
        if (instance.context.run { resources.configuration.orientation } != Configuration.ORIENTATION_PORTRAIT) {
            return
        }

        // Reading overlayView here creates the view even when permission turns out to be missing.
        val canDrawOverlay = Settings.canDrawOverlays(overlayView.context)

        if (!canDrawOverlay) {
            return
        }

        if (!viewAdded) {
            // A failing addView is swallowed and viewAdded stays false, so a later call tries
            // again.
            runCatching {
                DordaVoManager.getInstance().context.getSystemService(Context.WINDOW_SERVICE).run {
                    with(this as WindowManager) {
                        addView(overlayView, layoutParams)
                    }
                }
                viewAdded = true
            }
        }

        if (firstShow) {
            firstShow = false

            // the saved border colour group is loaded only on the first show
            val id = DordaVoConfigs.getBorderColorGroupId()

            // The group arrives through a callback and is stored as the BorderColorGroup setting,
            // which in turn notifies config listeners.
            ColorGroupRepository.instance.loadColorGroup(id) { colorGroup: Any? ->
                DordaVoConfigs.setConfig(ConfigKey.BorderColorGroup, colorGroup as ColorGroup)
            }
        }

        overlayView.repeat()
    }

    /** The overlay window: full real screen size, not touchable, over other apps. */
    @JvmStatic
    fun createLayoutParams(): WindowManager.LayoutParams {
        val params = WindowManager.LayoutParams()
        val sdkInt = Build.VERSION.SDK_INT
        // The window type depends on the API level, with a different constant from API 26 on.
        params.type = if (sdkInt >= 26) 2038 else 2002
        params.format = 1
        params.flags = params.flags or 0x3b8
        if (sdkInt >= 31) {
            val inputService = DordaVoManager.getInstance().context.getSystemService("input")
            if (inputService is InputManager) {
                // From API 31 the alpha is set to the system's maximum obscuring opacity for
                // touch, the highest opacity at which touches still pass through to windows below.
                params.alpha = inputService.maximumObscuringOpacityForTouch
            }
        }
        params.gravity = 8388659
        params.windowAnimations = android.R.style.Animation_Toast
        val point = Point()
        val windowService = DordaVoManager.getInstance().context.getSystemService("window")
        (windowService as WindowManager).defaultDisplay.getRealSize(point)
        // getRealSize includes the system bars, so on a 1080 x 2400 display the window is 1080
        // wide and 2400 high.
        params.width = point.x
        params.height = point.y
        return params
    }

    /** A marquee view of the same kind as DordaVoManager's, for the overlay window. */
    @JvmStatic
    fun createOverlayView(): AbstractMarqueeCircleView {
        val view: AbstractMarqueeCircleView
        // The view class follows the type of the DordaVoManager instance: a
        // MarqueeCircleWithShapeView instance gets the shape view, and anything else gets the
        // plain circle view.
        if (DordaVoManager.getInstance() is MarqueeCircleWithShapeView) {
            val context = DordaVoManager.getInstance().context
            view = MarqueeCircleWithShapeView(context, null)
        } else {
            val context = DordaVoManager.getInstance().context
            view = MarqueeCircleView(context, null)
        }
        // A config-change listener with a null first argument is registered each time a view is
        // created.
        DordaVoManager.addConfigsChangeListener(null, ActionDispatcher(9))
        return view
    }

    /** Registers the receiver that hides the overlay in landscape and restores it in portrait. */
    @JvmStatic
    fun registerOrientationReceiver(): EdgeOrientationReceiver {
        val receiver = EdgeOrientationReceiver()
        // The receiver is stored in overlayHolder before it is registered for configuration-change
        // broadcasts on the manager's context.
        overlayHolder = receiver
        val filter = IntentFilter()
        filter.addAction("android.intent.action.CONFIGURATION_CHANGED")
        DordaVoManager.getInstance().context.registerReceiver(receiver, filter)
        return receiver
    }
}
