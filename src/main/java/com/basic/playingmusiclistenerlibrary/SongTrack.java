package com.basic.playingmusiclistenerlibrary;

/** A track a player broadcast: a() artist, b() album, c() title; any may be null. */
public final class SongTrack {
    private final String artist;
    private final String album;
    private final String title;

    public SongTrack(String artist, String album, String title) {
        this.artist = artist;
        this.album = album;
        this.title = title;
    }

    public String a() {
        return artist;
    }

    public String b() {
        return album;
    }

    public String c() {
        return title;
    }
}
