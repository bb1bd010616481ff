package iap;

/** The hidden-string helper under the name this package's callers use: util.ArrayUtils (no key applied). */
public final class KeyDecoder extends util.ArrayUtils {
    public static final KeyDecoder instance = new KeyDecoder();

    private KeyDecoder() {
    }
}
