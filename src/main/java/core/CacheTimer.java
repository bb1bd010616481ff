package core;

import ads.loader.Stopwatch;

/**
 * A cached ad's visible-time stopwatch: bind/markShown start it when the ad shows, unbind/hide
 * stop it; the refresh waits for its elapsed time (ads3.AdManager.scheduleReload).
 */
public abstract class CacheTimer extends Stopwatch {
    public final void bind() {
        start();
    }

    public final void unbind() {
        stop();
    }

    public final void markShown() {
        start();
    }

    public final void hide() {
        stop();
    }
}
