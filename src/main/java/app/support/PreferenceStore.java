/*
 * Stores and reads single values in a private SharedPreferences file named after the package. save
 * picks the typed setter from the value's runtime type, and get picks the typed getter from the
 * default's type, so a value must be read back with a default of the type it was saved as.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;

/** Typed values in the app's preferences file, read back with a default of the same type. */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public void save(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Anything else, including String, is stored as its String.valueOf text, so a null
            // value is stored as "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory values at once and writes to disk in the background.
        editor.apply();
    }

    public static Object get(Context context, String key, Object def) {
        SharedPreferences prefs = prefs(context);
        // A missing key returns def unchanged, even when def is null.
        if (!prefs.contains(key)) {
            return def;
        }
        if (def instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) def);
        } else if (def instanceof Integer) {
            return prefs.getInt(key, (Integer) def);
        } else if (def instanceof Long) {
            return prefs.getLong(key, (Long) def);
        } else if (def instanceof Float) {
            return prefs.getFloat(key, (Float) def);
        }
        return prefs.getString(key, def == null ? null : String.valueOf(def));
    }

    /** The value stored under name, or def. */
    public static Object open(Context context, String name, Object def) {
        return get(context, name, def);
    }
}
