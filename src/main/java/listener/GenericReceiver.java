/*
 * Broadcast receiver that tracks players' audio sessions. On open, it records the session in
 * LoudnessGainController, opens it in EqualizerEngine and, below Android P, attaches one
 * LoudnessEnhancer to the session. On close, it closes the engine session and releases that
 * enhancer. The enhancers map and LoudnessGainController.activeEnhancers gain and lose the same
 * holders together.
 */
package listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AudioEffect;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

import app.equalizer.audio.EnhancerHolder;
import app.equalizer.audio.LoudnessGainController;
import engine.EqualizerEngine;

/**
 * A player opened or closed an audio session (OPEN/CLOSE_AUDIO_EFFECT_CONTROL_SESSION): the
 * engine's effects follow it, and below API 28 so does a loudness enhancer.
 */
public final class GenericReceiver extends BroadcastReceiver {
    public static final GenericReceiver INSTANCE = new GenericReceiver();
    private final Map<Integer, EnhancerHolder> enhancers = new HashMap<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        int session = intent.getIntExtra(AudioEffect.EXTRA_AUDIO_SESSION, AudioEffect.ERROR_BAD_VALUE);
        // A missing extra defaults to ERROR_BAD_VALUE, which is negative, so that case and session
        // 0 are ignored.
        if (session <= 0) return;
        if (AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION.equals(intent.getAction())) {
            LoudnessGainController.sessionId = session;
            EqualizerEngine.openSession(session);
            // The containsKey check keeps a repeated open of one session from creating a second
            // enhancer.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P && !enhancers.containsKey(session)) {
                try {
                    EnhancerHolder holder = new EnhancerHolder(new LoudnessEnhancer(session));
                    // A new enhancer takes the last target gain, so a session opened later matches
                    // the current boost; with a gain of 0 or less it is not enabled here.
                    if (LoudnessGainController.lastTargetGain > 0) {
                        holder.enhancer.setEnabled(true);
                        holder.enhancer.setTargetGain(LoudnessGainController.lastTargetGain);
                    }
                    enhancers.put(session, holder);
                    LoudnessGainController.activeEnhancers.add(holder);
                } catch (RuntimeException e) {
                    // If creating the effect throws, the failure is only printed and the session
                    // goes without an enhancer.
                    e.printStackTrace();
                }
            }
        } else if (AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION.equals(intent.getAction())) {
            EqualizerEngine.closeSession(session);
            // Only a session that got an enhancer has one to release; the engine session is closed
            // either way.
            EnhancerHolder holder = enhancers.remove(session);
            if (holder != null) {
                LoudnessGainController.activeEnhancers.remove(holder);
                holder.enhancer.release();
            }
        }
    }
}
