package app.adstate;

/** When the last app-open ad was shown (elapsed-realtime ms). */
public final class AdTiming {
    public static long lastShown;

    private AdTiming() {
    }

    /** Whether the last ad was shown at or before time. */
    public static boolean hasElapsed(long time) {
        return lastShown <= time;
    }
}
