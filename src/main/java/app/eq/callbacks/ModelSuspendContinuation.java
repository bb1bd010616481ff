/*
 * Holds the state of a suspended Model.queryPresetList call. invokeSuspend stores the delivered
 * result, sets the top bit of key, and calls queryPresetList again with a null first argument and
 * this continuation.
 */
package app.eq.callbacks;

import kotlin.jvm.functions.Function1;

import equalizer.bassbooster.volume.sound.eq.model.Model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ModelSuspendContinuation extends ContinuationImpl {
    public Function1 callback;
    public int key;
    public final Model model;
    public Object result;

    public ModelSuspendContinuation(Model model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed
        this.key |= Integer.MIN_VALUE;
        return this.model.queryPresetList(null, this);
    }
}
