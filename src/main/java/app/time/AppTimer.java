/*
 * Timestamps from the elapsed-realtime clock: the shared instance holds 0, and each current() call
 * builds a fresh reading.
 */
package app.time;

import android.os.SystemClock;

/** Reads the elapsed-realtime clock. */
public final class AppTimer {
    public static final AppTimer instance = new AppTimer(0L);

    public final long elapsed;

    private AppTimer(long elapsed) {
        this.elapsed = elapsed;
    }

    public AppTimer current() {
        return new AppTimer(SystemClock.elapsedRealtime());
    }
}
