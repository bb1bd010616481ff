package F7;

import java.util.Set;

/** kotlin.collections' set builders under the short name the code calls them by. */
public final class C {
    private C() {
    }

    /** setOf(elements): an ordered read-only set. */
    public static <T> Set<T> H(T[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }
}
