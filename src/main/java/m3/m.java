package m3;

import java.io.IOException;
import java.io.Reader;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class m {
    public long a;

    public static m a(Reader reader) throws IOException {
        return new m();
    }
}
