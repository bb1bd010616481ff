package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus;

import events.MusicInfoEvent;

/** A view that shows the song the active media session plays. */
public interface EventBusMusicInfo {
    void onMusicInfoMessageEvent(MusicInfoEvent event);
}
