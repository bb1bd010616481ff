package views

import app.dordavo.DordaVoManager
import app.dordavo.EdgeOverlayManager
import ui.marquee.AbstractMarqueeCircleView

/**
 * Restarts the marquee of a shown view; settings changed while it was hidden (DordaVoManager.dirty)
 * are applied first.
 */
fun AbstractMarqueeCircleView.repeat() {
    if (DordaVoManager.dirty) {
        DordaVoManager.dirty = false
        setMarqueeCircleViewConfiguration(EdgeOverlayManager.settings.load())
    }
    postInvalidateDelayed(30)
}
