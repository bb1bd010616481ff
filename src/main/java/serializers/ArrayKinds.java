package serializers;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class ArrayKinds {
    public static final ArrayKinds INSTANCE = new ArrayKinds();
}
