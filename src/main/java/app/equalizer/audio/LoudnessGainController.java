package app.equalizer.audio;

import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.CoroutineLauncher;

public abstract class LoudnessGainController {
    public static int sessionId;
    public static int pendingSessionId = -1;
    public static LoudnessEnhancer loudnessEnhancer;

    public static final ArrayList activeEnhancers = new ArrayList<>();
    public static int lastTargetGain = -1;
    public static final AtomicBoolean initialized;
    public static final kotlin.Lazy scope$delegate;

    static {
        kotlin.LazyKt.lazy(new SwitchValueProvider(0));
        initialized = new AtomicBoolean(false);
        scope$delegate = kotlin.LazyKt.lazy(new SwitchValueProvider(1));
    }

    /**
     * Starts an update only when the gain differs from the last recorded one and the SDK level is
     * below 28. Otherwise the call does nothing.
     */
    public static void setGain(int gain) {
        if (lastTargetGain != gain && Build.VERSION.SDK_INT < 28) {
            CoroutineLauncher.launch((kotlinx.coroutines.CoroutineScope) scope$delegate.getValue(), new GainUpdateJob(gain, null));
        }
    }
}
