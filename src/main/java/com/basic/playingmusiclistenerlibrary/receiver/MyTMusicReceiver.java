/*
 * Supplies only the player id; parsing and posting come from PlayerReceiver.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.real.IMP. */
public final class MyTMusicReceiver extends PlayerReceiver {
    public MyTMusicReceiver() {
        super("com.real.IMP");
    }
}
