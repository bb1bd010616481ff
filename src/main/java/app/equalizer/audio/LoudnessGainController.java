/*
 * Holds the shared loudness state: one global-mix enhancer, a list of enhancer holders and the
 * last gain applied. setGain launches a GainUpdateJob on a supervised IO scope when the gain
 * differs from the last one. init clears the enhancer and the last gain, so the next change builds
 * a new enhancer.
 */
package app.equalizer.audio;

import android.media.audiofx.LoudnessEnhancer;
import android.os.Build;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class LoudnessGainController {
    public static int sessionId;
    public static int pendingSessionId = -1;
    public static LoudnessEnhancer loudnessEnhancer;

    public static final ArrayList activeEnhancers = new ArrayList<>();
    /**
     * Starts at -1, so any first gain other than -1 launches a job.
     */
    public static int lastTargetGain = -1;
    public static final AtomicBoolean initialized;
    public static final CoroutineScope scope;

    static {
        initialized = new AtomicBoolean(false);
        // A SupervisorJob keeps one failed GainUpdateJob from cancelling the scope or later jobs.
        scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    }

    /** Forgets the global enhancer, so the next gain creates a new one. */
    public static void init() {
        loudnessEnhancer = null;
        lastTargetGain = -1;
    }

    public static void setGain(int gain) {
        // Acts only below Android 9 (API 28); on newer versions the call does nothing. Example: if
        // the last gain was 500, a gain of 500 is skipped and a gain of 600 launches a job.
        if (lastTargetGain != gain && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GainUpdateJob(gain, null));
        }
    }
}
