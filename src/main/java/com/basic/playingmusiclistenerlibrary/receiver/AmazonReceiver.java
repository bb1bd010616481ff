/*
 * Tags each broadcast with this fixed player id; PlayerReceiver does all parsing.
 */
package com.basic.playingmusiclistenerlibrary.receiver;

/** Metadata broadcasts of com.amazon.mp3. */
public final class AmazonReceiver extends PlayerReceiver {
    public AmazonReceiver() {
        super("com.amazon.mp3");
    }
}
