package events;

import contract.MusicPlayerView;

/** Hands a music player message to a player view: the playing state sets its play button. */
public final class MusicPlayerEventDispatcher {
    private MusicPlayerEventDispatcher() {
    }

    public static void dispatch(MusicPlayerView view, MusicPlayerEvent event) {
        if (event.type == PlaybackStatus.PlayingState && event.value instanceof Boolean) {
            view.setPlaying((Boolean) event.value);
        }
    }
}
