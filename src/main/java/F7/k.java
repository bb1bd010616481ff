package F7;

import java.util.List;

/** kotlin.collections' list builders under the short name the code calls them by. */
public final class k {
    private k() {
    }

    /** listOf(elements): a read-only list. */
    public static <T> List<T> b(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
