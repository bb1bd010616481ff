/*
 * Tags broadcasts with this player id; PlayerReceiver does the rest.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.maxmpz.audioplayer. */
public final class PowerAmpReceiver extends PlayerReceiver {
    public PowerAmpReceiver() {
        super("com.maxmpz.audioplayer");
    }
}
