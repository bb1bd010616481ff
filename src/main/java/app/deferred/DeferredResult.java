package app.deferred;

import app.result.Result;

/** Something a result completes (kotlinx.coroutines' CompletableDeferred). */
public interface DeferredResult {
    boolean complete(Result result);

    /** Runs the action once completed (at once when already so). */
    void whenComplete(Runnable action);
}
