package app.dordavo

import android.content.Context
import android.content.res.Configuration
import android.provider.Settings
import android.view.WindowManager
import ui.marquee.AbstractMarqueeCircleView
import views.repeat

object EdgeOverlayManager {
    var overlayHolder: EdgeOrientationReceiver? = null

    var overlayRequested = false

    private var viewAdded = false
    private var firstShow = true

    private val overlayState = lazy { EdgeOrientationReceiver() }

    private val overlayView by lazy(LazyThreadSafetyMode.PUBLICATION) { createOverlayView() }
    private val layoutParams by lazy(LazyThreadSafetyMode.PUBLICATION) { createLayoutParams() }

    fun getOverlayView(): AbstractMarqueeCircleView = overlayView

    fun showOverlay() {
        // Set before the early returns, so the request is recorded even when nothing is shown.
        overlayRequested = true
        val overlayState = overlayState.value;
        val instance = getInstance()
        // Only portrait shows the overlay; other orientations return before any window work.
        if (instance.context.run { resources.configuration.orientation } != Configuration.ORIENTATION_PORTRAIT) {
            return
        }

        val canDrawOverlay = Settings.canDrawOverlays(overlayView.context)

        if (!canDrawOverlay) {
            return
        }

        if (!viewAdded) {
            // A failed addView is swallowed and leaves viewAdded false, so the next call tries
            // again.
            runCatching {
                getInstance().context.getSystemService(Context.WINDOW_SERVICE).run {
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

            ColorGroupRepository.loadColorGroup(id) { colorGroup: ColorGroup ->
                DordaVoConfigs.setConfig(ConfigKey.BorderColorGroup, colorGroup)
            }
        }

        overlayView.repeat()
    }
}
