/*
 * Passes its player id up; PlayerReceiver does the parsing and posting.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.lge.music. */
public final class LGReceiver extends PlayerReceiver {
    public LGReceiver() {
        super("com.lge.music");
    }
}
