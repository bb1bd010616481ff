package app.text;

/** The hidden-string helper under the name this package's callers use: util.ArrayUtils (no key applied). */
public final class StringDecoder extends util.ArrayUtils {
    private StringDecoder() {
    }
}
