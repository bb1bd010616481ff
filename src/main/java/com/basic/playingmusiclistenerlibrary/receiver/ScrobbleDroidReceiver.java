package com.basic.playingmusiclistenerlibrary.receiver;

import android.content.Intent;

/** Metadata broadcasts of net.jjc1138.android.scrobbler. */
public final class ScrobbleDroidReceiver extends PlayerReceiver {
    public ScrobbleDroidReceiver() {
        super("net.jjc1138.android.scrobbler");
    }

    /** Scrobble Droid's MUSIC_STATUS carries "playing" and the track itself. */
    @Override
    protected boolean isPlaying(Intent intent) {
        return intent.getBooleanExtra("playing", false);
    }
}
