package logging;

/** The app's log switch: nothing is logged in release builds, so it holds no state. */
public final class AppLog {
    public static final AppLog INSTANCE = new AppLog();

    private AppLog() {}
}
