package app.files;

/** The name ThunkDispatcher's battery prompt logs its event by: hands on to analytics.Analytics. */
public final class Analytics {
    private Analytics() {
    }

    public static void logEvent(String event, String value) {
        analytics.Analytics.logEvent(event, value);
    }
}
