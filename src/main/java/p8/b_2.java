package p8;

/** Compile-only mirror of a kotlinx.serialization internal that ThunkDispatcher's library cases name (descriptor builders); no app path reaches them. */
public class b_2 implements g_2 {
    public b_2(g_2 original, Object baseClass) {
    }
}
