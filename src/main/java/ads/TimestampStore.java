package ads;

import android.content.Context;

import app.util.AppUtils;

/** The ad library's store: the application context its counters are kept with, and their keys. */
public final class TimestampStore {
    /** Key of the launch counter BaseApp increments on every start. */
    public static final String KEY_PRIMARY = "launch_count";

    /** House-ad (BannerRotator) counters: clicked once, shows in all, per-screen show prefix, per-screen show-time list prefix. */
    public static final String KEY_CLICKED = "house_ad_clicked";
    public static final String KEY_TOTAL = "house_ad_shows";
    public static final String KEY_SECONDARY = "house_ad_shows_";
    public static final String KEY_PREFIX = "house_ad_times_";

    private static TimestampStore instance;

    /** Tag of the container whose show was counted last, and whether the time window hid it then. */
    public String lastValue = "";
    public boolean enabled;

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

    /** Counts one house-ad show, and adds its time to the screen's list of show times. */
    public void recordTimestamp(String screenName) {
        AppUtils.putIntPreference(appContext, AppUtils.getIntPreference(appContext, 0, KEY_TOTAL) + 1, KEY_TOTAL);
        String key = KEY_PREFIX + screenName;
        String times = AppUtils.getStringPreference(appContext, key);
        AppUtils.putStringPreference(appContext, key, (times.isEmpty() ? "" : times + ",") + System.currentTimeMillis());
    }
}
