package events;

import app.media.SongInfo;

/** Posted on EventBus with the song the active media session plays. */
public final class MusicInfoEvent {
    public final SongInfo songInfo;

    public MusicInfoEvent(SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public SongInfo getSongInfo() {
        return songInfo;
    }
}
