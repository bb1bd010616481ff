package app.tasks;

import java.util.ArrayList;
import java.util.List;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ResultObservable {
    public ResultPayload payload;
    public final List<ResultListener> listeners = new ArrayList<>();
    public void fail(Object error) {
    }
}
