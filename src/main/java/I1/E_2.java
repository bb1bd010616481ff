package I1;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public interface E_2 {
    void B(MediaMetadataRetriever retriever, Object data);
    void v(MediaExtractor extractor, Object data) throws IOException;
}
