package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

import event.HeadsetChangedEvent;

/** A page that follows headset plug events. */
public interface EventBusHeadsetChanged {
    void onHeadsetChanged(HeadsetChangedEvent event);
}
