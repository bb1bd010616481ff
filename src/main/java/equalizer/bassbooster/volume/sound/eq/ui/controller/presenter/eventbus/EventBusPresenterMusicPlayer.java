package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

import events.MusicPlayerEvent;

/** A view that follows the music player's state over EventBus while its page lives. */
public interface EventBusPresenterMusicPlayer {
    void onMessageEvent(EventBusBasePresenter event);

    void onMusicPlayerMessageEvent(MusicPlayerEvent event);

    void unregisterEventBus();
}
