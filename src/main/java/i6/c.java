package i6;

import com.google.android.gms.appset.AppSetIdInfo;

/** Compile-only mirror of a library internal that a merged class's library case names (Firebase messaging and data transport); no app path reaches it. */
public final class c {
    public static void a(c owner, AppSetIdInfo info) {
    }
}
