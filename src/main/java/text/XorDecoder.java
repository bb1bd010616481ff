package text;

/** The hidden-string helper under the name this package's callers use: util.ArrayUtils (no key applied). */
public final class XorDecoder extends util.ArrayUtils {
    private XorDecoder() {
    }
}
