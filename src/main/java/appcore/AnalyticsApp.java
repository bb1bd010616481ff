package appcore;

/** Compile-only mirror of a Firebase Analytics internal that ActivityTracker's copy of the messaging analytics names (kind 0; the app registers only kind 1). */
public class AnalyticsApp {
    private static final AnalyticsApp INSTANCE = new AnalyticsApp();
    public final Container container = new Container();
    public static AnalyticsApp getInstance() {
        return INSTANCE;
    }
    public void ensureInitialized() {
    }
    public static final class Container {
        public Object getService(Class<?> type) {
            return null;
        }
    }
}
