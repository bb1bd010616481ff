/*
 * Keeps process-wide playback state and the shared tools used to send media keys: a coroutine
 * scope on the main thread under a supervisor job, a SafeHandler and an AudioManager made lazily,
 * and the playing flag. Callers report playback through setPlaying. It posts a MusicPlayerEvent on
 * the default EventBus only when the value changes, and it clears pending message 102.
 * scheduleMediaMessage queues or clears that same message depending on playing. toggleJob keeps at
 * most one background check running, held in job.
 */
package app.equalizer.audio;

import kotlinx.coroutines.CoroutineScope;
import org.greenrobot.eventbus.EventBus;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.media.AudioManager;

import com.basic.withoutbinding.SafeHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import events.MusicPlayerEvent;
import events.PlaybackStatus;

public final class MediaKeyController {
    /**
     * In milliseconds: message 102 is handled this long after scheduleMediaMessage, unless
     * setPlaying sees a change first and removes it.
     */
    private static final long GROUP_TOGGLE_CHECK_DELAY = 1500L;
    public static Job job;
    /** Set once the player controls are up: enabling the EQ may then start playback (103/104). */
    public static boolean running;
    public static boolean playing;
    public static AudioManager.AudioPlaybackCallback playbackCallback;
    public static final CoroutineScope scope;
    public static final Object handler;
    public static final Object audioManager;

    static {
        // A SupervisorJob lets one failed child fail alone, without cancelling the scope or the
        // other children; launches default to the main thread unless a dispatcher is given, as
        // toggleJob does with IO.
        Job parentJob = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(parentJob.plus(Dispatchers.getMain()));
        // PUBLICATION lets the factory run on several racing threads at once, but every caller
        // gets the one value that was stored first.
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        handler = LazyKt.lazy(lazyMode, new LazyFactory(3));
        audioManager = LazyKt.lazy(lazyMode, new LazyFactory(4));
    }

    // Message 102 stays pending while nothing plays and is dropped once playback is seen.
    public static final void scheduleMediaMessage() {
        if (playing) {
            getHandler().removeMessages(102);
        } else {
            getHandler().sendEmptyMessageDelayed(102, GROUP_TOGGLE_CHECK_DELAY);
        }
    }

    // Cancels the running check if there is one, otherwise starts a new one.
    public static void toggleJob() {
        Job currentJob = job;
        if (currentJob != null && currentJob.isActive()) {
            Job activeJob = job;
            if (activeJob != null) {
                activeJob.cancel(null);
            }
            return;
        }
        
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        MusicActiveCheck musicActiveCheck = new MusicActiveCheck();
        // The new job is a child of the scope's supervisor job but runs on the IO dispatcher. A
        // job that has completed or been cancelled counts as inactive, so the next call launches a
        // fresh one.
        job = BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, musicActiveCheck);
    }

    public static void init() {
        running = true;
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) ((Lazy) audioManager).getValue();
    }

    public static SafeHandler getHandler() {
        return (SafeHandler) ((Lazy) handler).getValue();
    }

    public static void setPlaying(boolean isPlaying) {
        // Equal values return at once, so repeated reports post no duplicate event. On a change,
        // pending message 102 is dropped first, so a message queued under the old state does not
        // fire.
        if (isPlaying != playing) {
            getHandler().removeMessages(102);
            playing = isPlaying;
            EventBus.getDefault().post(new MusicPlayerEvent(PlaybackStatus.PlayingState, isPlaying));
        }
    }
}
