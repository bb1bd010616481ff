package ads.loader;

public final class Throttle {
    public int state;
    public int retryCount;

    public String label;
    public long createdMillis;
    public long lastShownMillis;
    public long intervalMillis;

    public final boolean isDue() {
        return state == 1
                && lastShownMillis > 0
                && intervalMillis > 0
                && (System.currentTimeMillis() - lastShownMillis) >= intervalMillis;
    }
}
