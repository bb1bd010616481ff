package builders;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class MessageBuilder {
    public static StringBuilder format(int value, String prefix, String middle) {
        return new StringBuilder(prefix).append(value).append(middle);
    }
}
