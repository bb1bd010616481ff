package contract;

import app.media.SongInfo;

import com.basic.playingmusiclistenerlibrary.SongPlayer;

/** The player bar as the music events drive it. */
public interface MusicPlayerView {
    void setPlaying(boolean isPlaying);

    void updateMusicName(SongInfo songInfo);

    void onPlayerReleased();

    void onPlayerUpdated(SongPlayer songPlayer);

    void setStartButtonSelected(boolean selected);
}
