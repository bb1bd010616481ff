package logging;

import android.util.Log;

/** The app's error log: a caught failure goes to logcat with its stack trace. */
public final class Logger2 {
    private Logger2() {
    }

    /** Firebase Messaging's notification analytics event (ActivityTracker kind 0, a library copy no app path reaches): nothing is sent. */
    public static void logEvent(android.os.Bundle extras, String event) {
    }

    public static void logError(Throwable error) {
        Log.e("Logger2", String.valueOf(error.getMessage()), error);
    }
}
