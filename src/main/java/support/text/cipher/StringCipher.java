package support.text.cipher;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class StringCipher {
    public static final StringCipher INSTANCE = new StringCipher();
}
