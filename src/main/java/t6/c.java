package t6;

import app.messaging.CallbackDispatcher;

/** Hands an init result on to the wrapped dispatcher (CallbackDispatcher kind 28), on the main thread. */
public final class c implements Runnable {
    public final int kind;
    public final CallbackDispatcher target;
    public final D6.f_2 event;

    public c(int kind, CallbackDispatcher target, D6.f_2 event) {
        this.kind = kind;
        this.target = target;
        this.event = event;
    }

    @Override
    public void run() {
        target.postEvent(event);
    }
}
