/*
 * A coroutine body that saves its captured boolean into the microphone do-not-ask config entry.
 * Each launch copies the flag into a new instance through create, and invokeSuspend stores it and
 * returns Unit without suspending.
 */
package app.equalizer.audio;

import kotlin.ResultKt;
import kotlin.Unit;

public final class EnableEffectJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set from PermissionCallback's alwaysDenied for kinds 0 and 1.
     */
    public final boolean enabled;

    public EnableEffectJob(boolean isEnabled, kotlin.coroutines.Continuation cont) {
        super(2, cont);
        enabled = isEnabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation cont) {
        return new EnableEffectJob(enabled, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // Builds a new copy through create and runs its body directly with Unit as the starting
        // result.
        return ((EnableEffectJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(java.lang.Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume value, so the entry is written only on a normal start.
        ResultKt.throwOnFailure(obj);
        ((ConfigEntry) ((kotlin.Lazy) PermissionPromptConfig.doNotAskMicrophone).getValue()).setValue(enabled);
        return Unit.INSTANCE;
    }
}
