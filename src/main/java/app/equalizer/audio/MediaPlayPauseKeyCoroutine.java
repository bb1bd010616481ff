package app.equalizer.audio;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Sends one play/pause key press through the AudioManager, from inside a coroutine.
 */
public final class MediaPlayPauseKeyCoroutine extends K7.i_2 implements R7.p {
    public Object L$0;
    public final boolean $wakeUp;

    public MediaPlayPauseKeyCoroutine(boolean wakeUp, I7.d continuation) {
        super(2, continuation);
        this.$wakeUp = wakeUp;
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        MediaPlayPauseKeyCoroutine mediaPlayPauseKeyCoroutine = new MediaPlayPauseKeyCoroutine(this.$wakeUp, continuation);
        mediaPlayPauseKeyCoroutine.L$0 = obj;
        return mediaPlayPauseKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MediaPlayPauseKeyCoroutine) create((e8.v_2) coroutineScope, (I7.d) continuation)).invokeSuspend(E7.y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        e8.v_2 coroutineScope = (e8.v_2) this.L$0;
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        uptimeMillis = SystemClock.uptimeMillis();
        // Key code 85 is the media play/pause key; a down and an up event are sent.
        KeyEvent keyEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 85, 0);
        KeyEvent keyEvent2 = new KeyEvent(uptimeMillis, uptimeMillis, 1, 85, 0);
        try {
            boolean wakeUp = this.$wakeUp;
            // Only with wakeUp set is message 102 scheduled or cleared first; the next and
            // previous coroutines always do it.
            if (wakeUp) {
                MediaKeyController.scheduleMediaMessage();
            }
            j8.c scope = MediaKeyController.scope;
            // Down must go before up; both carry the same timestamps so they read as one press.
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            v7.a_2.k(throwable);
        }
        return E7.y.a;
    }
}
