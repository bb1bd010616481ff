package app.callback;

import app.update.RemoteConfigState;

/** Answer of an update-config fetch: the parsed config, or none. */
public interface ResultCallback {
    void onConfigLoaded(RemoteConfigState config);

    void onConfigUnavailable();
}
