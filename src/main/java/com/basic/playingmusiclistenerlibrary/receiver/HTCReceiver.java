/*
 * Passes its player id up; PlayerReceiver parses and posts each broadcast.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.htc.music. */
public final class HTCReceiver extends PlayerReceiver {
    public HTCReceiver() {
        super("com.htc.music");
    }
}
