/*
 * Coroutine body that sets the lazily created intoImportantPage config entry to true when it reads
 * false, then completes without suspending. create always builds its copy with arity 2, whatever
 * arity the constructor was given. invoke runs that copy with Unit.
 */
package talnoto;

import kotlin.ResultKt;
import kotlin.Unit;
import app.equalizer.audio.AppConfigs;
import app.equalizer.audio.ConfigEntry;

/* Marks the important-permission page as entered once. */
public final class InitFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The arity goes straight to SuspendLambda. The value 2 that create uses matches the two
     * arguments invoke takes.
     */
    public InitFlagCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new InitFlagCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InitFlagCoroutine coroutine = (InitFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The entry is read first so that it is written only while still false. Once it is true,
        // later runs leave it untouched.
        if (!((Boolean) ((ConfigEntry) ((kotlin.Lazy) AppConfigs.intoImportantPage).getValue()).getValue()).booleanValue()) {
            ((ConfigEntry) ((kotlin.Lazy) AppConfigs.intoImportantPage).getValue()).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
