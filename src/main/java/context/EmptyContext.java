package context;

/** Compile-only mirror of a kotlinx.coroutines internal that AppUtils' library members name (nothing in the app calls them). */
public final class EmptyContext extends SetVolumeCoroutine {
    public static final EmptyContext INSTANCE = new EmptyContext();
}
