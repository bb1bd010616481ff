package app.deferred;

import app.result.Result;

/** A deferred value completed once. */
public final class CompletableDeferredTask implements DeferredResult {
    public Result result;

    @Override
    public synchronized boolean complete(Result value) {
        if (result != null) return false;
        result = value;
        return true;
    }
}
