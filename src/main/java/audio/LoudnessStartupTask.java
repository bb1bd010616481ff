/*
 * A coroutine body that calls LoudnessGainController.init() while the controller's initialized
 * flag is still false. invoke builds a fresh copy through create and runs it at once.
 */
package audio;

import app.equalizer.audio.LoudnessGainController;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Start-up step in the loudness scope: forgets any earlier enhancer, so the first gain creates one. */
public final class LoudnessStartupTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;

    public LoudnessStartupTask(int mode) {
        this(mode, null);
    }

    public LoudnessStartupTask(int mode, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance carrying the same mode, because a suspend lambda keeps
        // its state per run.
        return new LoudnessStartupTask(mode, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoudnessStartupTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here before any work is done.
        ResultKt.throwOnFailure(result);
        // Once the flag reads true, later runs skip init and just return Unit.
        if (!LoudnessGainController.initialized.get()) {
            LoudnessGainController.init();
        }
        return Unit.INSTANCE;
    }
}
