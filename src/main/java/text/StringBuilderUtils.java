package text;

/** The version record's name for the string join helper (util.StringUtils.concat). */
public final class StringBuilderUtils extends util.StringUtils {
    private StringBuilderUtils() {
    }
}
