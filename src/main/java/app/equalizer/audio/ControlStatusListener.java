/*
 * Reacts to a change in who controls an audio effect by reading the shared session id and turning
 * the effect into a string; it changes no state and ignores controlGranted.
 */
package app.equalizer.audio;

import android.media.audiofx.AudioEffect;

import java.util.Objects;

public final class ControlStatusListener implements AudioEffect.OnControlStatusChangeListener {
    @Override
    public final void onControlStatusChange(AudioEffect audioEffect, boolean controlGranted) {
        int sessionId = LoudnessGainController.sessionId;
        Objects.toString(audioEffect);
    }
}
