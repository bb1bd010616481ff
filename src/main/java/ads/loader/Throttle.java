/*
 * Holds a display limit. With state 1 and positive lastShownMillis and intervalMillis, the limit
 * is due once the interval has passed since the last show, and limited before that.
 */
package ads.loader;

public final class Throttle {
    public int state;
    public int retryCount;

    public String label;
    public long createdMillis;
    public long lastShownMillis;
    public long intervalMillis;

    /**
     * For example, something shown at 10000 with a 5000 interval becomes due from 15000 on; any
     * state other than 1 gives false.
     */
    public final boolean isDue() {
        return state == 1
                && lastShownMillis > 0
                && intervalMillis > 0
                && (System.currentTimeMillis() - lastShownMillis) >= intervalMillis;
    }

    /** Shown less than the interval ago: the placement waits until isDue. */
    public final boolean isLimited() {
        return state == 1 && lastShownMillis > 0 && intervalMillis > 0 && !isDue();
    }
}
