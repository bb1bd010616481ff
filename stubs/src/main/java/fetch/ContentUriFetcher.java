/* Thin type for a Glide-internal role merged into popup.PolymorphicHolder (Glide is served, but that class names its internals under these names); no app path reaches it. */
package fetch;

import android.content.ContentResolver;
import android.net.Uri;

/** Fetches a content Uri through the resolver. */
public class ContentUriFetcher extends UriFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
