package app.messaging;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public final class FetchTask implements Runnable {
    public FetchTask(Object scheduler, Object request, int kind, Object payload) {
    }
    @Override
    public void run() {
    }
}
