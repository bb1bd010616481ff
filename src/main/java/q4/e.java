package q4;

import java.io.IOException;
import java.io.Writer;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class e {
    public final Writer b;

    public e(Writer writer, Object a, Object b, Object c, boolean d) {
        this.b = writer;
    }

    public void f(Object value) throws IOException {
    }

    public void h() throws IOException {
    }
}
