package util;

import java.nio.charset.StandardCharsets;

/**
 * Turns the code's hidden-string byte arrays into a String. The bytes are handed back as they
 * stand: no key is applied, so this decodes nothing (the arrays in this tree are empty).
 */
public class ArrayUtils {
    protected ArrayUtils() {
    }

    public static String decode(byte[] data, byte[] key) {
        return new String(data, StandardCharsets.UTF_8);
    }

    public static String fromBytes(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String xor(byte[] data, byte[] key) {
        return decode(data, key);
    }

    public static String xorBytes(byte[] data, byte[] key) {
        return decode(data, key);
    }
}
