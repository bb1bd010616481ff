/*
 * Supplies only the player id; parsing and posting come from PlayerReceiver.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.spotify.music. */
public final class SpotifyReceiver extends PlayerReceiver {
    public SpotifyReceiver() {
        super("com.spotify.music");
    }
}
