package text;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class EncodeTable {
    public static final int[] VALUES = new int[256];
}
