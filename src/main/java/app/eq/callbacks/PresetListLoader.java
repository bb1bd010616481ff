/*
 * Coroutine body that reads every preset from EqStore.eqDao and returns them sorted by
 * PresetOrderComparator.sortPresets. It completes in a single pass without suspending. invoke
 * builds a fresh instance for each call and starts it with Unit.
 */
package app.eq.callbacks;

import app.messaging.FutureSource2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

import app.equalizer.audio.PresetOrderComparator;

import eqstore.EqStore;

import app.equalizer.audio.PresetQueries;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

public final class PresetListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope passed in is ignored by create, so the body cannot use it.
        return ((PresetListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public PresetListLoader(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arity 2 matches the two arguments of Function2.
        return new PresetListLoader(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that exception is rethrown here before any
        // query runs.
        ResultKt.throwOnFailure(obj);
        FutureSource2 futureSource2 = EqStore.eqDao;
        if (futureSource2 != null) {
            // new ArrayList gives sortPresets a list of its own, separate from the query result.
            return PresetOrderComparator.sortPresets(new ArrayList(PresetQueries.getAllPresets(futureSource2)));
        }
        Intrinsics.throwUninitializedPropertyAccessException("eqDao");
        throw null;
    }
}
