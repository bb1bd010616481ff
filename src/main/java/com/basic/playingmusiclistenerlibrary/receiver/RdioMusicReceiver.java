/*
 * Supplies only its player id; PlayerReceiver parses and posts each broadcast.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.rdio.android. */
public final class RdioMusicReceiver extends PlayerReceiver {
    public RdioMusicReceiver() {
        super("com.rdio.android");
    }
}
