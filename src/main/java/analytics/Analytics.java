/*
 * Sends analytics events to Firebase Analytics: each public method hands on to one private log,
 * passing the parameter key "value", "source" or none.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import equalizer.bassbooster.volume.sound.eq.App;

/** The app's analytics wrapper: logs an event, with an optional value, to Firebase Analytics. */
public final class Analytics {
    private Analytics() {}

    public static void logEvent(String event) {
        log(event, null, null);
    }

    public static void logEvent(String event, String value) {
        log(event, "value", value);
    }

    public static void logEventValue(String event, String value) {
        log(event, "value", value);
    }

    public static void logEventWithSource(String event, String source) {
        log(event, "source", source);
    }

    private static void log(String event, String key, String value) {
        Context context = App.context;
        // Skips logging while the app context is unset or the event name is null or empty.
        if (context == null || event == null || event.isEmpty()) return;
        Bundle params = new Bundle();
        // A null key leaves the Bundle empty, so logEvent(event) sends no parameters.
        if (key != null) params.putString(key, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
