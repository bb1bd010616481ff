package events;

import contract.MusicPlayerView;

/** Hands a now-playing message to a player view. */
public final class MusicInfoEventDispatcher {
    private MusicInfoEventDispatcher() {
    }

    public static void dispatch(MusicPlayerView view, MusicInfoEvent event) {
        if (event.songInfo != null) {
            view.updateMusicName(event.songInfo);
        }
    }
}
