package analytics;

import android.os.Bundle;

/** Compile-only mirror of a Firebase Analytics internal that ActivityTracker's copy of the messaging analytics names (kind 0; the app registers only kind 1). */
public class AnalyticsImpl implements AnalyticsProvider {
    public final Delegate delegate = new Delegate();
    public void logEvent(String origin, String name, Bundle params) {
    }
    public static final class Delegate {
        public void setUserProperty(String origin, String name, Object value) {
        }
    }
}
