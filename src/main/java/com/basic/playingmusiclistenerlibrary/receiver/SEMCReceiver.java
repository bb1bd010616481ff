/*
 * Shares its player id with WalkmanReceiver, so their posted events look the same.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.sonyericsson.music. */
public final class SEMCReceiver extends PlayerReceiver {
    public SEMCReceiver() {
        super("com.sonyericsson.music");
    }
}
