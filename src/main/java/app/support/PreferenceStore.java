package app.support;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/** Typed SharedPreferences: Boolean, String, Set<String>, Integer, Long and Float values. */
public final class PreferenceStore {
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public void save(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof String) editor.putString(key, (String) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else if (value instanceof Set) editor.putStringSet(key, (Set<String>) value);
        else throw new IllegalArgumentException("The parameter can only be of Boolean, String, Set<String>, Int, Long, Float type");
        editor.apply();
    }

    @SuppressWarnings("unchecked")
    public static Object get(Context context, String key, Object def) {
        SharedPreferences prefs = prefs(context);
        if (def instanceof Boolean) return prefs.getBoolean(key, (Boolean) def);
        if (def instanceof String) return prefs.getString(key, (String) def);
        if (def instanceof Integer) return prefs.getInt(key, (Integer) def);
        if (def instanceof Long) return prefs.getLong(key, (Long) def);
        if (def instanceof Float) return prefs.getFloat(key, (Float) def);
        if (def instanceof Set) return prefs.getStringSet(key, (Set<String>) def);
        throw new IllegalArgumentException("The parameter can only be of Boolean, String, Set<String>, Int, Long, Float type");
    }
}
