package app.equalizer.audio;

import app.dordavo.DordaVoManager;

/**
 * Coroutine that only tells DordaVoManager about a flow window change and keeps no state of
 * its own.
 */
public final class StateRefreshCoroutine extends K7.i_2 implements R7.p {
    public StateRefreshCoroutine(int arity, I7.d continuation) {
        super(arity, continuation);
    }

    @Override
    public final I7.d create(Object obj, I7.d continuation) {
        // 2 matches invoke's two arguments, a scope and a continuation.
        return new StateRefreshCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((StateRefreshCoroutine) create((e8.v_2) coroutineScope, (I7.d) continuation)).invokeSuspend(E7.y.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        J7.a_2 coroutineSingletons = J7.a_2.COROUTINE_SUSPENDED;
        v7.a_2.w(obj);
        DordaVoManager.dispatchFlowWindowChange();
        return E7.y.a;
    }
}
