/*
 * Coroutine body that calls applyState on the captured main activity with the captured flag, then
 * completes at once without suspending. invoke makes a fresh copy through create, then runs it
 * with Unit as the resume value.
 */
package talnoto;

import kotlin.ResultKt;
import kotlin.Unit;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;

public final class ActivityStateCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean enabled;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives. The activity and flag
     * are stored here so that create can copy them into each new instance.
     */
    public ActivityStateCoroutine(MainActivity mainActivity, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.enabled = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ActivityStateCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActivityStateCoroutine coroutine = (ActivityStateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it, so applyState is
        // not reached in that case.
        ResultKt.throwOnFailure(obj);
        this.activity.applyState(this.enabled);
        return Unit.INSTANCE;
    }
}
