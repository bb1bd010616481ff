package utils;

import java.util.Locale;

/** Time as the players show it. */
public final class DimenUtils {
    private DimenUtils() {
    }

    /** Milliseconds as m:ss, e.g. 65000 gives 1:05. */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }
}
