package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

import event.VipStateEvent;

/** A subscriber of premium-state changes (its method carries the EventBus @Subscribe). */
public interface EventBusPresenterVipState {
    void onVipStateMessageEvent(VipStateEvent event);

    default void onVipStateChanged(boolean isVip) {
    }
}
