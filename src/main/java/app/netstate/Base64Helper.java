package app.netstate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

/** Decodes cached image files for the image cache (image.loader). */
public final class Base64Helper {
    /** The decode options the cache uses: full size, 32-bit colour. */
    public static final BitmapFactory.Options options = new BitmapFactory.Options();

    private Base64Helper() {
    }

    /** The file's image, or null when it holds none. */
    public static Bitmap decodeFile(File file, BitmapFactory.Options opts) {
        return BitmapFactory.decodeFile(file.getPath(), opts);
    }
}
