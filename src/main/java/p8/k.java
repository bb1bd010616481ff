package p8;

/** Compile-only mirror of a kotlinx.serialization internal that ThunkDispatcher's library cases name (descriptor builders); no app path reaches them. */
public class k {
    public static final Object f = new Object();
}
