package timing;

/** Runs a callback once its delay has passed; kind 5 is the splash callback. */
public final class DelayedTask implements Runnable {
    public final Runnable callback;
    public final int kind;

    public DelayedTask(Runnable callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        callback.run();
    }
}
