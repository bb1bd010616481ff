package S7;

import java.util.Iterator;

/** Compile-only mirror of a Kotlin collections internal that ThunkDispatcher's case 0 names. */
public class v_2 {
    public static Iterator c(Object[] array) {
        return kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }
}
