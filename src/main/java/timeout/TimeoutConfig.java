package timeout;

import java.util.HashMap;

/** Retry timeouts set per ad platform; a platform without one uses the attempt backoff. */
public final class TimeoutConfig {
    private static final TimeoutConfig INSTANCE = new TimeoutConfig();

    public final HashMap<String, Long> timeouts = new HashMap<>();

    public static TimeoutConfig getInstance() {
        return INSTANCE;
    }

    public long getTimeout(String platform) {
        Long t = timeouts.get(platform);
        return t == null ? 0L : t;
    }
}
