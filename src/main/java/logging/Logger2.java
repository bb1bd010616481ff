package logging;

import android.util.Log;

/** The app's error log: a caught failure goes to logcat with its stack trace. */
public final class Logger2 {
    private Logger2() {
    }

    public static void logError(Throwable error) {
        Log.e("Logger2", String.valueOf(error.getMessage()), error);
    }
}
