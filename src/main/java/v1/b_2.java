package v1;

/** Compile-only mirror of a Pangle logger internal that AppSupport's library case names (no app path reaches it); and kotlin.random's range pick. */
public final class b_2 {
    public static boolean a;
    public static b2.b_2 h;

    private b_2() {
    }

    /** kotlin.random's nextInt(random, range): a number in [first, last]; an empty range throws IllegalArgumentException. */
    public static int u(W7.c random, Y7.d range) {
        if (range.first > range.last) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range.first + ".." + range.last);
        }
        return kotlin.random.RandomKt.nextInt(random, new kotlin.ranges.IntRange(range.first, range.last));
    }

    /** kotlinx.serialization's buildSerialDescriptor(name, kind, typeParameters, builder) (ThunkDispatcher's library cases); compile-only. */
    public static p8.g_2 d(String serialName, Object kind, p8.g_2[] typeParameters, kotlin.jvm.functions.Function1 builder) {
        return new p8.g_2() {
        };
    }

    public static void D(String tag, String message) {
    }

    public static void E(String tag, String message, Object first, Object second) {
    }
}
