package com.basic.playingmusiclistenerlibrary.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.basic.playingmusiclistenerlibrary.SongPlayer;
import com.basic.playingmusiclistenerlibrary.SongTrack;

import org.greenrobot.eventbus.EventBus;

/**
 * A music player's metadata broadcast ("track", "artist", "album", "playing" extras, as the stock
 * player sends them) turned into a SongPlayer and posted on EventBus.
 */
public abstract class PlayerReceiver extends BroadcastReceiver {
    private final String player;

    protected PlayerReceiver(String player) {
        this.player = player;
    }

    /** Whether the action says the player is playing; a completed or stopped track is not. */
    protected boolean isPlaying(Intent intent) {
        String action = String.valueOf(intent.getAction());
        if (action.endsWith("playbackcomplete") || action.endsWith("endofplayback") || action.endsWith("TRACK_COMPLETED")
                || action.endsWith("PAUSE") || action.endsWith("PAUSED") || action.endsWith("STOP") || action.endsWith("CLOSE")) {
            return false;
        }
        return intent.getBooleanExtra("playing", intent.getBooleanExtra("isplaying", true));
    }

    protected SongTrack parse(Intent intent) {
        return new SongTrack(intent.getStringExtra("artist"), intent.getStringExtra("album"), intent.getStringExtra("track"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new SongPlayer(player, parse(intent), isPlaying(intent)));
    }
}
