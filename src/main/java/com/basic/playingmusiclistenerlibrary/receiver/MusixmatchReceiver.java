/*
 * Tags each broadcast with this player id; PlayerReceiver parses extras and posts a SongPlayer.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.musixmatch.android.lyrify. */
public final class MusixmatchReceiver extends PlayerReceiver {
    public MusixmatchReceiver() {
        super("com.musixmatch.android.lyrify");
    }
}
