package compat;

import android.media.AudioManager;

/** Registers the audio playback callback (API 26+), on the caller's looper. */
public final class AudioCompat {
    public static void registerPlaybackCallback(AudioManager manager, AudioManager.AudioPlaybackCallback callback) {
        manager.registerAudioPlaybackCallback(callback, null);
    }
}
