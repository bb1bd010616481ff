/*
 * Supplies only the player id; parsing and posting come from PlayerReceiver.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.android.music. */
public final class AndroidMusicReceiver extends PlayerReceiver {
    public AndroidMusicReceiver() {
        super("com.android.music");
    }
}
