package com.basic.playingmusiclistenerlibrary;

/** What a player's broadcast told, posted on EventBus: a() the player, b() its track, c() whether it plays. */
public final class SongPlayer {
    private final String player;
    private final SongTrack track;
    private final boolean playing;

    public SongPlayer(String player, SongTrack track, boolean playing) {
        this.player = player;
        this.track = track;
        this.playing = playing;
    }

    public String a() {
        return player;
    }

    public SongTrack b() {
        return track;
    }

    public boolean c() {
        return playing;
    }
}
