package app.fetchers;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a content uri's data through a content resolver. */
public final class ContentUriFetcher implements ResourceFetcher {
    public final int kind;
    public final Uri uri;
    public final ContentResolver resolver;

    public ContentUriFetcher(int kind, Uri uri, ContentResolver resolver) {
        this.kind = kind;
        this.uri = uri;
        this.resolver = resolver;
    }
}
