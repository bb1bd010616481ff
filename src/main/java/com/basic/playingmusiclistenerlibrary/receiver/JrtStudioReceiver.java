/*
 * Tags broadcasts with this player id; all parsing is inherited from PlayerReceiver.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.jrtstudio.music. */
public final class JrtStudioReceiver extends PlayerReceiver {
    public JrtStudioReceiver() {
        super("com.jrtstudio.music");
    }
}
