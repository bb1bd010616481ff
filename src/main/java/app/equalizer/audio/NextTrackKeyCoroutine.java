package app.equalizer.audio;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Sends one next-track key press through the AudioManager, from inside a coroutine.
 */
public final class NextTrackKeyCoroutine extends K7.i_2 implements R7.p {
    public Object L$0;

    public NextTrackKeyCoroutine(int arity, I7.d continuation) {
        super(arity, continuation);
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        NextTrackKeyCoroutine nextTrackKeyCoroutine = new NextTrackKeyCoroutine(2, continuation);
        nextTrackKeyCoroutine.L$0 = obj;
        return nextTrackKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((NextTrackKeyCoroutine) create((e8.v_2) coroutineScope, (I7.d) continuation)).invokeSuspend(E7.y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        e8.v_2 coroutineScope = (e8.v_2) this.L$0;
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        uptimeMillis = SystemClock.uptimeMillis();
        // Key code 87 is the media next key; a down and an up event are sent.
        KeyEvent keyEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 87, 0);
        KeyEvent keyEvent2 = new KeyEvent(uptimeMillis, uptimeMillis, 1, 87, 0);
        try {
            j8.c scope = MediaKeyController.scope;
            // Unlike play/pause, this always schedules or clears message 102 first, depending on
            // the playing flag.
            MediaKeyController.scheduleMediaMessage();
            // Down goes before up with equal timestamps so the pair reads as one press.
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            v7.a_2.k(throwable);
        }
        return E7.y.a;
    }
}
