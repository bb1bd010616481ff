/*
 * Sends one previous-track media key press through MediaKeyController's AudioManager, as a
 * coroutine body that never suspends. Before dispatching, it always calls scheduleMediaMessage, so
 * message 102 is queued when nothing is playing and cleared when something is.
 */
package app.equalizer.audio;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

import android.os.SystemClock;
import android.view.KeyEvent;

public final class PreviousTrackKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;

    /**
     * The arity passed in goes straight to SuspendLambda; instances made by create always use 2.
     */
    public PreviousTrackKeyCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PreviousTrackKeyCoroutine previousTrackKeyCoroutine = new PreviousTrackKeyCoroutine(2, continuation);
        // The scope object given to create is stored in L$0 of the new instance; this instance is
        // left unchanged.
        previousTrackKeyCoroutine.L$0 = obj;
        return previousTrackKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke does not reuse this instance: it creates one and runs its body immediately with
        // Unit as the resume value.
        return ((PreviousTrackKeyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        uptimeMillis = SystemClock.uptimeMillis();
        // Key code 88 is the media previous key; a down and an up event are sent.
        KeyEvent keyEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 88, 0);
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; the down event is dispatched first so that
        // the pair reads as a single press.
        KeyEvent keyEvent2 = new KeyEvent(uptimeMillis, uptimeMillis, 1, 88, 0);
        try {
            CoroutineScope scope = MediaKeyController.scope;
            MediaKeyController.scheduleMediaMessage();
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            // Any throwable is caught and not rethrown, so a failed dispatch still ends the
            // coroutine with Unit.
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
