package app.equalizer.audio;

import android.media.AudioManager;

import com.basic.withoutbinding.SafeHandler;

import events.MusicPlayerEvent;
import events.PlaybackStatus;

/**
 * Static state shared by the key coroutines and the playback callback: the playing flag, the
 * delayed message 102 and the check job.
 */
public final class MediaKeyController {
    /**
     * In milliseconds: message 102 fires 1.5 seconds after it is scheduled unless setPlaying sees
     * a change first.
     */
    private static final long GROUP_TOGGLE_CHECK_DELAY = 1500L;
    public static kotlinx.coroutines.Job job;
    public static boolean playing;
    public static AudioManager.AudioPlaybackCallback playbackCallback;
    public static final kotlinx.coroutines.CoroutineScope scope;
    public static final Object handler;
    public static final Object audioManager;

    static {
        kotlinx.coroutines.CompletableJob parentJob = e8.x_2.e();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = e8.x_2.b(parentJob.plus(kotlinx.coroutines.Dispatchers.getMain()));
        kotlin.LazyThreadSafetyMode lazyMode = kotlin.LazyThreadSafetyMode.PUBLICATION;
        handler = kotlin.LazyKt.lazy(lazyMode, new LazyFactory(3));
        audioManager = kotlin.LazyKt.lazy(lazyMode, new LazyFactory(4));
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
        kotlinx.coroutines.Job currentJob = job;
        // A job that has finished is no longer active, so the next call starts a new check instead
        // of cancelling.
        if (currentJob != null && currentJob.isActive()) {
            kotlinx.coroutines.Job activeJob = job;
            if (activeJob != null) {
                activeJob.a(null);
            }
            return;
        }
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        MusicActiveCheck musicActiveCheck = new MusicActiveCheck(2, null);
        job = e8.x_2.q(scope, ioDispatcher, musicActiveCheck, 2);
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) ((kotlin.Lazy) audioManager).getValue();
    }

    public static SafeHandler getHandler() {
        return (SafeHandler) ((kotlin.Lazy) handler).getValue();
    }

    /**
     * Only a real change drops any pending message 102, stores the flag and posts a
     * MusicPlayerEvent; an equal value does nothing.
     */
    public static void setPlaying(boolean isPlaying) {
        if (isPlaying != playing) {
            getHandler().removeMessages(102);
            playing = isPlaying;
            org.greenrobot.eventbus.EventBus.getDefault().post(new MusicPlayerEvent(PlaybackStatus.PlayingState, isPlaying));
        }
    }
}
