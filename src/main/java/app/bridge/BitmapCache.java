package app.bridge;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * The snapshot bitmaps a paused banner box shows in place of its live ad, by size key; the
 * snapshot view carries snapshotTag.
 */
public final class BitmapCache {
    public static final String snapshotTag = "banner_snapshot";
    public static final HashMap<String, BitmapEntry> cache = new HashMap<>();

    private BitmapCache() {
    }

    /** The entry of that key, made (ARGB_8888, width x height) when there is none or its bitmap was recycled. */
    public static synchronized BitmapEntry obtain(int width, int height, String key) {
        BitmapEntry entry = cache.get(key);
        if (entry == null || entry.bitmap.isRecycled()) {
            entry = new BitmapEntry(key, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
            cache.put(key, entry);
        }
        return entry;
    }
}
