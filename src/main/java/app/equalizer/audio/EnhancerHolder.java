/*
 * Wraps one LoudnessEnhancer so GainUpdateJob can read it back from the controller's
 * activeEnhancers list.
 */
package app.equalizer.audio;

import android.media.audiofx.LoudnessEnhancer;

public final class EnhancerHolder {
    public final LoudnessEnhancer enhancer;

    public EnhancerHolder(LoudnessEnhancer loudnessEnhancer) {
        enhancer = loudnessEnhancer;
    }
}
