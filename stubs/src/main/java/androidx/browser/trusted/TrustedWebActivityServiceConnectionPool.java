/* Stand-in for androidx.browser (not served here): only the pool type and the internal static
   helper that a merged library case in app.ads5.MainThreadTask names. No app path reaches it. */
package androidx.browser.trusted;

import android.net.Uri;

public final class TrustedWebActivityServiceConnectionPool {
    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri uri) {
    }
}
