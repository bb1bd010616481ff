/*
 * Supplies its player id; PlayerReceiver's rules decide track and playing state.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.miui.player. */
public final class MIUIReceiver extends PlayerReceiver {
    public MIUIReceiver() {
        super("com.miui.player");
    }
}
