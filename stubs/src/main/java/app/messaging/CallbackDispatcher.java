package app.messaging;

import executor.TaskExecutor;
import kotlin.jvm.functions.Function1;

/**
 * INTERIM stand-in for src/main/java/app/messaging/CallbackDispatcher.java, left out until its
 * library-copy roles compile: only the event hand-off the ads start-up uses. Kind 28 passes the
 * event on to the wrapped dispatcher on the main thread; otherwise a Kotlin function target gets
 * it. Delete this file when the real one compiles.
 */
public final class CallbackDispatcher {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void postEvent(Object event) {
        if (kind == 28 && target instanceof CallbackDispatcher) {
            TaskExecutor.getInstance().post(() -> ((CallbackDispatcher) target).postEvent(event));
        } else if (target instanceof Function1) {
            ((Function1) target).invoke(event);
        }
    }
}
