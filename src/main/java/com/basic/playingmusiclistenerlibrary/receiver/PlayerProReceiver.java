/*
 * Passes this player id to PlayerReceiver, which reads the extras and posts each event.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.tbig.playerprotrial. */
public final class PlayerProReceiver extends PlayerReceiver {
    public PlayerProReceiver() {
        super("com.tbig.playerprotrial");
    }
}
