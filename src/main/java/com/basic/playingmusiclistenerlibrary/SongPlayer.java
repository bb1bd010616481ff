package com.basic.playingmusiclistenerlibrary;

import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusBasePresenter;

/**
 * What a player's broadcast told, posted on EventBus: a() the player, b() its track, c() whether it
 * plays. The player bars take it in onMessageEvent.
 */
public final class SongPlayer extends EventBusBasePresenter {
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
