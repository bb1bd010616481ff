package rules;

import timeout.TimeoutConfig;

/** Which platforms retry on their own timeout instead of the attempt backoff. */
public final class PlatformRules {
    private PlatformRules() {}

    public static boolean usesCustomTimeout(String platform) {
        return TimeoutConfig.getInstance().timeouts.containsKey(platform);
    }
}
