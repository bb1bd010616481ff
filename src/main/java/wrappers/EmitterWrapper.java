package wrappers;

import io.reactivex.rxjava3.core.SingleEmitter;

/**
 * Hands a query the emitter of a Single created by ResultCallbackAdapter (any kind but 0). The
 * callers also name it app.rx.Callback and tasks.TaskEmitter.
 */
public final class EmitterWrapper {
    public final SingleEmitter emitter;

    public EmitterWrapper(SingleEmitter emitter) {
        this.emitter = emitter;
    }
}
