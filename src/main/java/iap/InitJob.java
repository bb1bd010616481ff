/*
 * A suspend lambda that, when launched as a coroutine, calls IapManager.start once and finishes
 * with Unit without suspending.
 */
package iap;

import billing.IapManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Startup's job that starts the store once everything is wired. */
public final class InitJob extends SuspendLambda implements Function2<Object, Object, Object> {
    private final IapManager manager;

    public InitJob(IapManager manager, Continuation continuation) {
        // Arity 2 matches Function2: scope and continuation.
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each start gets a fresh instance carrying the same manager.
        return new InitJob(manager, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope value is unused, and the body starts with Unit as its result.
        return ((InitJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so start is skipped.
        ResultKt.throwOnFailure(result);
        manager.start();
        return Unit.INSTANCE;
    }
}
