package thumbnails;

import androidx.core.util.Consumer;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ThumbnailCache {
    public static void load(ThumbnailCache cache, Consumer consumer) {
    }
}
