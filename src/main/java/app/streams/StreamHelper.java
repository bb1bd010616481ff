package app.streams;

import java.io.ByteArrayInputStream;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class StreamHelper {
    public static void consume(ByteArrayInputStream stream) {
    }
}
