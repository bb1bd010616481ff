package B4;

import android.content.Intent;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class O {
    public static void a(Intent intent) {
    }
}
