package app.bridge;

import android.graphics.Bitmap;

/** A snapshot bitmap of a paused banner box, shared by the boxes of one size (refCount). */
public final class BitmapEntry {
    public final String key;
    public final Bitmap bitmap;
    public int refCount;

    public BitmapEntry(String key, Bitmap bitmap) {
        this.key = key;
        this.bitmap = bitmap;
    }
}
