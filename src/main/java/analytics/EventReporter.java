package analytics;

/** The name CallbackDispatcher's preview-preset click reports its event by: hands on to Analytics.logEvent. */
public final class EventReporter {
    private EventReporter() {
    }

    public static void report(String event, String value) {
        Analytics.logEvent(event, value);
    }
}
