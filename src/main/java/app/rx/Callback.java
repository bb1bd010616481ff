package app.rx;

import io.reactivex.rxjava3.core.SingleEmitter;

/** Hands a task's result to the Single that BasicMvpModel.runTask subscribes to. */
public final class Callback {
    public final SingleEmitter<Object> emitter;

    public Callback(SingleEmitter<Object> emitter) {
        this.emitter = emitter;
    }
}
