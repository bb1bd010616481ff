package messages;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class StringResources {
    public static StringBuilder rangeMessage(int start, int end, String first, String second, String third) {
        return new StringBuilder(first).append(start).append(second).append(end).append(third);
    }
    public static String rangeError(int start, int end, String first, String second) {
        return first + start + second + end;
    }
}
