package app.util;

import kotlin.ranges.RangesKt;

/** Small checks the tree calls under one name; each hands on to the Kotlin standard library. */
public final class StringChecks {
    private StringChecks() {
    }

    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    public static boolean hasText(String value) {
        return value != null && !kotlin.text.StringsKt.isBlank(value);
    }

    public static boolean isValid(String value) {
        return hasText(value);
    }
}
