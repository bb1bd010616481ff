package app.equalizer.audio;

import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * Sends one play/pause key press through the AudioManager, from inside a coroutine.
 */
public final class MediaPlayPauseKeyCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object L$0;
    public final boolean $wakeUp;

    public MediaPlayPauseKeyCoroutine(boolean wakeUp, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$wakeUp = wakeUp;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        MediaPlayPauseKeyCoroutine mediaPlayPauseKeyCoroutine = new MediaPlayPauseKeyCoroutine(this.$wakeUp, continuation);
        mediaPlayPauseKeyCoroutine.L$0 = obj;
        return mediaPlayPauseKeyCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MediaPlayPauseKeyCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        long uptimeMillis;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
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
            kotlinx.coroutines.CoroutineScope scope = MediaKeyController.scope;
            // Down must go before up; both carry the same timestamps so they read as one press.
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent);
            MediaKeyController.getAudioManager().dispatchMediaKeyEvent(keyEvent2);
        } catch (Throwable throwable) {
            kotlin.ResultKt.createFailure(throwable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
