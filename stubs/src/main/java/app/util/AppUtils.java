package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import tracking.ActivityTracker;

/**
 * INTERIM stand-in for src/main/java/app/util/AppUtils.java, which stays left out until its
 * library-copy members (okio, kotlinx.serialization, TLS) are settled: the members BaseApp uses. Delete this file when the real one compiles.
 */
public abstract class AppUtils {
    public static ActivityTracker activityTracker = null;

    /**
     * Argument order is context, default, key, unlike getFloatPreference which takes the key
     * before the default.
     */
    public static int getIntPreference(Context context, int i, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), 0);
        return sharedPreferences.contains(str) ? sharedPreferences.getInt(str, i) : i;
    }

    /** The real one names the file after the package plus a hidden suffix; here the package alone. */
    public static String getPrefsName(Context context) {
        return context.getPackageName();
    }

    public static void putIntPreference(Context context, int i, String str) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putInt(str, i);
        // commit blocks until the write finishes; its success flag is not checked.
        prefsEditor.commit();
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        // Each call returns a new editor; nothing is stored until it is committed.
        return context.getSharedPreferences(getPrefsName(context), 0).edit();
    }

    public static float getFloatPreference(equalizer.bassbooster.volume.sound.eq.App app, String str, float f) {
        SharedPreferences sharedPreferences = app.getSharedPreferences(getPrefsName(app), 0);
        return sharedPreferences.contains(str) ? sharedPreferences.getFloat(str, f) : f;
    }

    public static String getStringPreference(Context context, String str) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), 0);
        return sharedPreferences.contains(str) ? sharedPreferences.getString(str, "") : "";
    }

    public static void putStringPreference(Context context, String str, String str2) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putString(str, str2);
        prefsEditor.commit();
    }

    /** As the real file: the activity the tracker last saw, or null. */
    public static android.app.Activity getCurrentActivity() {
        if (activityTracker == null || activityTracker.activityRef == null) return null;
        return activityTracker.activityRef.get();
    }

    /** As the real file: fatal errors are rethrown, others return. */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) throw (VirtualMachineError) th;
        if (th instanceof ThreadDeath) throw (ThreadDeath) th;
    }

    /** The real file reads the window registry; here no window stands above an activity. */
    public static java.util.ArrayList getViewsAbove(android.app.Activity activity) {
        return new java.util.ArrayList();
    }

    /** The real file reads the window registry; the interim one finds no other windows. */
    public static java.util.HashMap collectSiblingWindows(android.app.Activity activity) {
        return new java.util.HashMap();
    }
}
