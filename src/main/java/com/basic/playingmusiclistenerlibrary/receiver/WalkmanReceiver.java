/*
 * Shares its player id with SEMCReceiver, so their posted events look the same.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.sonyericsson.music. */
public final class WalkmanReceiver extends PlayerReceiver {
    public WalkmanReceiver() {
        super("com.sonyericsson.music");
    }
}
