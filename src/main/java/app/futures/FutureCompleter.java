package app.futures;

import java.util.List;

/** Completes a future with the values gathered for it. */
public interface FutureCompleter {
    void complete(List values);
}
