package placement;

import android.util.SparseArray;

import ads.loader.Throttle;

/**
 * One ad placement: its ad unit ids (1 the live one, 100 the original one before a remote
 * override), its load state (-1 idle, 0 loading, 1 loaded, 2 failed), the time of its last load
 * and request, how long a loaded ad stays usable, and the throttle records kept per key.
 */
public class AdPlacement {
    private final SparseArray<String> unitIds = new SparseArray<>();
    public final SparseArray<Throttle> throttles = new SparseArray<>();
    /** The banner code's name for the throttle records. */
    public final SparseArray<Throttle> slots = throttles;
    /** The view-ad listeners' name for the throttle records. */
    public final SparseArray<Throttle> showTimeRecords = throttles;
    public Object requestId = "";
    private int state = -1;
    private long loadTime;
    private long lastRequestTime;
    private long cacheTimeout;

    public AdPlacement(String unitId) {
        unitIds.put(1, unitId);
    }

    /** The name the banner requests (TaskDispatchRunnable) call getUnitId by. */
    public final String getAdUnitId(int key) {
        return getUnitId(key);
    }

    public final String getUnitId(int key) {
        return unitIds.get(key);
    }

    public final void setValue(int key, String unitId) {
        unitIds.put(key, unitId);
    }

    /** Keeps the configured unit id under 100 before any remote override replaces id 1. */
    public final void initialize() {
        if (unitIds.get(100) == null) {
            unitIds.put(100, unitIds.get(1));
        }
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final long getLoadTime() {
        return loadTime;
    }

    public final void setLoadTime(long millis) {
        loadTime = millis;
    }

    public final long getLastRequestTime() {
        return lastRequestTime;
    }

    public final void setLastRequestTime(long millis) {
        lastRequestTime = millis;
    }

    public final long getCacheTimeout() {
        return cacheTimeout;
    }

    /** setCacheTimeout under the name the app-open load uses. */
    public final void setExpiry(long millis) {
        setCacheTimeout(millis);
    }

    public final void setCacheTimeout(long millis) {
        cacheTimeout = millis;
    }

    /**
     * The record kept under the key, or a new one (no load time, no retries) that a caller stores
     * back in throttles once it has stamped it, as the ad listeners do with a load's time.
     */
    public final Throttle getThrottle(int key) {
        Throttle throttle = throttles.get(key);
        return throttle != null ? throttle : new Throttle();
    }

    public final String getId(int key) {
        return getUnitId(key);
    }

    /** setState under the names the view-ad code uses. */
    public final void setStatus(int state) {
        setState(state);
    }

    public final void initialize(int state) {
        setState(state);
    }

    public final long getLoadedMillis() {
        return loadTime;
    }

    public final void setLoadedMillis(long millis) {
        loadTime = millis;
    }

    public final void setIntervalMillis(long millis) {
        setCacheTimeout(millis);
    }

    /** A load that ended: the retries of its throttle start over. */
    public final void resetSlot() {
        Throttle throttle = throttles.get(1);
        if (throttle != null) {
            throttle.retryCount = 0;
        }
    }

    /** The placement's ad was shown now: its throttle records the time. */
    public final void markShown() {
        Throttle throttle = throttles.get(1);
        if (throttle != null) {
            throttle.lastShownMillis = System.currentTimeMillis();
        }
    }
}
