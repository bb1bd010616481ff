/* Stand-in for Firebase Analytics (firebase-analytics), which is not served here: it records nothing. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

/** Stand-in for FirebaseAnalytics: events are accepted and dropped. */
public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    public static FirebaseAnalytics getInstance(Context context) {
        return INSTANCE;
    }

    public void logEvent(String name, Bundle params) {
    }
}
