package ads.loader;

/** An ad click counts in the day's clicks (BaseAdLoader.recordDailyLaunch). */
public final class AdEvents {
    private AdEvents() {
    }

    public static void onClick() {
        BaseAdLoader.recordDailyLaunch();
    }
}
