/*
 * Supplies only the player id; PlayerReceiver turns broadcasts into SongPlayer events.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.android.mediacenter. */
public final class HuaweiReceiver extends PlayerReceiver {
    public HuaweiReceiver() {
        super("com.android.mediacenter");
    }
}
