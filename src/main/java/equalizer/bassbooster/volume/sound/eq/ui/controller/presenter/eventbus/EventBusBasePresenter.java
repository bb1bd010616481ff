package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

/** Base of the app's own EventBus messages that a presenter takes in onMessageEvent. */
public class EventBusBasePresenter {
}
