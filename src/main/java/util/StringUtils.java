package util;

/** String joins the decompiled code spells as a helper call. */
public class StringUtils {
    /** Appends a then b to builder and returns the whole text. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
