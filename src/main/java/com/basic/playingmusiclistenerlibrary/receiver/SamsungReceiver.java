/*
 * Passes its player id up; PlayerReceiver reads track, artist, album and playing extras.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.sec.android.app.music. */
public final class SamsungReceiver extends PlayerReceiver {
    public SamsungReceiver() {
        super("com.sec.android.app.music");
    }
}
