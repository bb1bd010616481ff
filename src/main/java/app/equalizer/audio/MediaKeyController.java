package app.equalizer.audio;

import android.media.AudioManager;

import com.basic.withoutbinding.SafeHandler;

import e8.g0;
import e8.m0_2;
import e8.n0;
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
    public static m0_2 job;
    public static boolean playing;
    public static AudioManager.AudioPlaybackCallback playbackCallback;
    public static final j8.c scope;
    public static final Object handler;
    public static final Object audioManager;

    static {
        n0 parentJob = e8.x_2.e();
        l8.e defaultDispatcher = e8.G_2.a;
        scope = e8.x_2.b(b.a_2.u(parentJob, j8.n.a));
        E7.g_2 lazyMode = E7.g_2.PUBLICATION;
        handler = F8.l_2.n(lazyMode, new LazyFactory(3));
        audioManager = F8.l_2.n(lazyMode, new LazyFactory(4));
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
        g0 currentJob = job;
        // A job that has finished is no longer active, so the next call starts a new check instead
        // of cancelling.
        if (currentJob != null && currentJob.isActive()) {
            g0 activeJob = job;
            if (activeJob != null) {
                activeJob.a(null);
            }
            return;
        }
        l8.e defaultDispatcher = e8.G_2.a;
        l8.d ioDispatcher = l8.d.a;
        MusicActiveCheck musicActiveCheck = new MusicActiveCheck(2, null);
        job = e8.x_2.q(scope, ioDispatcher, musicActiveCheck, 2);
    }

    public static AudioManager getAudioManager() {
        return (AudioManager) ((E7.f_2) audioManager).getValue();
    }

    public static SafeHandler getHandler() {
        return (SafeHandler) ((E7.f_2) handler).getValue();
    }

    /**
     * Only a real change drops any pending message 102, stores the flag and posts a
     * MusicPlayerEvent; an equal value does nothing.
     */
    public static void setPlaying(boolean isPlaying) {
        if (isPlaying != playing) {
            getHandler().removeMessages(102);
            playing = isPlaying;
            N8.d.b().e(new MusicPlayerEvent(PlaybackStatus.PlayingState, isPlaying));
        }
    }
}
