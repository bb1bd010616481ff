package loading;

import app.util2.LoadCallback;
import sources.LoadSource;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class LoadDispatcher {
    public static void dispatch(LoadSource source, String key, LoadCallback callback) {
    }
}
