/*
 * Passes a VIP state event's flag on to the presenter's onVipStateChanged.
 */
package app.eventbus

import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterVipState
import event.VipStateEvent

object VipStateHandler {
    @JvmStatic
    fun handle(presenter: EventBusPresenterVipState, event: VipStateEvent) = presenter.onVipStateChanged(event.isVip)
}
