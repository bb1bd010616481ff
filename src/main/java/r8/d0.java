package r8;

/** Compile-only mirror of a kotlinx.serialization internal that ThunkDispatcher's library cases name (descriptor builders); no app path reaches them. */
public class d0 {
    public static Object e(p8.h_2 descriptor, Object value) {
        return null;
    }
}
