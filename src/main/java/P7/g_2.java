package P7;

/**
 * Obfuscated name of kotlin.sequences' generator sequence (private to kotlin) in the decompiled
 * code: a mirror of its two functions, b (the first value) and c (the next value from the last).
 */
public final class g_2 {
    public final Object b;
    public final Object c;

    public g_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
