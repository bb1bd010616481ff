/*
 * Sends one play/pause media key press through MediaKeyController's shared AudioManager, as a
 * coroutine body that never suspends. When $wakeUp is true it first calls scheduleMediaMessage, so
 * message 102 is queued if nothing is playing or cleared if something is.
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

public final class MediaPlayPauseKeyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final boolean $wakeUp;

    public MediaPlayPauseKeyCoroutine(boolean wakeUp, Continuation continuation) {
        super(2, continuation);
        this.$wakeUp = wakeUp;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance, which keeps $wakeUp and stores the scope in L$0.
        MediaPlayPauseKeyCoroutine mediaPlayPauseKeyCoroutine = new MediaPlayPauseKeyCoroutine(this.$wakeUp, continuation);
        mediaPlayPauseKeyCoroutine.L$0 = obj;
        return mediaPlayPauseKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a fresh instance and runs it at once with Unit as the resume value.
        return ((MediaPlayPauseKeyCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when the resume value is a failed result, so no key is sent in
        // that case.
        ResultKt.throwOnFailure(obj);
        uptimeMillis = SystemClock.uptimeMillis();
        // Key code 85 is the media play/pause key; a down and an up event are sent.
        KeyEvent keyEvent = new KeyEvent(uptimeMillis, uptimeMillis, 0, 85, 0);
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; both events use the same uptime as their
        // down and event time.
        KeyEvent keyEvent2 = new KeyEvent(uptimeMillis, uptimeMillis, 1, 85, 0);
        try {
            boolean wakeUp = this.$wakeUp;
            if (wakeUp) {
                MediaKeyController.scheduleMediaMessage();
            }
            CoroutineScope scope = MediaKeyController.scope;
            // Down is dispatched before up so that the pair forms one complete press.
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            ResultKt.createFailure(throwable);
        }
        return Unit.INSTANCE;
    }
}
