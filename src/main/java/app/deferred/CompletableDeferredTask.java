/*
 * Keeps the first result and queues actions until it comes. Both methods check and change state
 * under one lock, so each action is either queued before completion or run by its own caller
 * afterward.
 */
package app.deferred;

import java.util.ArrayList;

import app.result.Result;

/** A deferred value completed once. */
public final class CompletableDeferredTask implements DeferredResult {
    public Result result;
    private final ArrayList<Runnable> waiting = new ArrayList<>();

    @Override
    public boolean complete(Result value) {
        ArrayList<Runnable> actions;
        synchronized (this) {
            if (result != null) return false;
            result = value;
            actions = new ArrayList<>(waiting);
            waiting.clear();
        }
        // The actions run outside the lock, so other threads are not held waiting while they
        // execute.
        for (Runnable action : actions) action.run();
        return true;
    }

    @Override
    public void whenComplete(Runnable action) {
        synchronized (this) {
            if (result == null) {
                waiting.add(action);
                return;
            }
        }
        action.run();
    }
}
