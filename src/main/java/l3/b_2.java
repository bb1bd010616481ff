package l3;

import java.net.URL;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class b_2 {
    public URL a;
    public m3.i_2 b;
    public String c;
}
