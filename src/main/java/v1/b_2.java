package v1;

/** Compile-only mirror of a Pangle logger internal that AppSupport's library case names (no app path reaches it). */
public final class b_2 {
    public static boolean a;
    public static b2.b_2 h;

    private b_2() {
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
