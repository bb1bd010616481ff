package flags;

import java.util.Collections;
import java.util.Set;

/** Compile-only mirror of a Firebase Analytics internal that ActivityTracker's copy of the messaging analytics names (kind 0; the app registers only kind 1). */
public class AnalyticsFlags {
    public static final Set<String> reserved = Collections.emptySet();
    public static boolean isAllowed(String origin, String name) {
        return false;
    }
}
