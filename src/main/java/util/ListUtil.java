/*
 * Copies any collection into a new ArrayList, leaving the source unchanged; null input throws.
 */
package util;

import java.util.ArrayList;
import java.util.Collection;

public final class ListUtil {
    private ListUtil() {
    }

    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
