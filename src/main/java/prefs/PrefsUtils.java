package prefs;

import android.content.Context;

import app.equalizer.audio.PreferenceUtils;

/** The preference read the pages call with their context; the app keeps one preference file. */
public final class PrefsUtils {
    private PrefsUtils() {
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return PreferenceUtils.getPreference(defaultValue, key);
    }
}
