/*
 * Runs DordaVoManager.dispatchFlowWindowChange once as a coroutine body: it first rethrows a
 * failed resume value, then returns Unit without suspending.
 */
package app.equalizer.audio;

import kotlin.ResultKt;
import kotlin.Unit;
import app.dordavo.DordaVoManager;

/**
 * Coroutine that only tells DordaVoManager about a flow window change and keeps no state of
 * its own.
 */
public final class StateRefreshCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public StateRefreshCoroutine(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create ignores the object passed in and the arity this instance was built with, always
        // making a fresh instance with arity 2.
        return new StateRefreshCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke makes a new instance and runs it at once with Unit, so each call dispatches
        // the change exactly once.
        return ((StateRefreshCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DordaVoManager.dispatchFlowWindowChange();
        return Unit.INSTANCE;
    }
}
