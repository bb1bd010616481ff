package app.futures;

import java.util.ArrayList;

/** Run when a deferred completes: hands the gathered values to the completer. */
public final class CompletionForwarder implements Runnable {
    public final FutureCompleter completer;
    public final ArrayList values;

    public CompletionForwarder(FutureCompleter completer, ArrayList values) {
        this.completer = completer;
        this.values = values;
    }

    @Override
    public void run() {
        completer.complete(values);
    }
}
