package ads;

import android.content.Context;

/** The ad library's store: the application context its counters are kept with, and their keys. */
public final class TimestampStore {
    /** Key of the launch counter BaseApp increments on every start. */
    public static final String KEY_PRIMARY = "launch_count";

    private static TimestampStore instance;

    public final Context appContext;

    private TimestampStore(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized TimestampStore getInstance(Context context) {
        if (instance == null) {
            instance = new TimestampStore(context);
        }
        return instance;
    }
}
