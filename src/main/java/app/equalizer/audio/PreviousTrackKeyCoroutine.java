package app.equalizer.audio;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Sends one previous-track key press through the AudioManager, from inside a coroutine.
 */
public final class PreviousTrackKeyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object L$0;

    public PreviousTrackKeyCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        PreviousTrackKeyCoroutine previousTrackKeyCoroutine = new PreviousTrackKeyCoroutine(2, continuation);
        previousTrackKeyCoroutine.L$0 = obj;
        return previousTrackKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((PreviousTrackKeyCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        uptimeMillis = SystemClock.uptimeMillis();
        // Key code 88 is the media previous key; a down and an up event are sent.
        KeyEvent keyEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 88, 0);
        KeyEvent keyEvent2 = new KeyEvent(uptimeMillis, uptimeMillis, 1, 88, 0);
        try {
            kotlinx.coroutines.CoroutineScope scope = MediaKeyController.scope;
            // Unlike play/pause, this always schedules or clears message 102 first, depending on
            // the playing flag.
            MediaKeyController.scheduleMediaMessage();
            // Down goes before up with equal timestamps so the pair reads as one press.
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
