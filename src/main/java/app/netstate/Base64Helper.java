package app.netstate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.File;
import java.nio.charset.StandardCharsets;

/**
 * Decodes cached image files for the image cache (image.loader), and encodes the house-ad request
 * parameters (TaskDispatchRunnable kind 3) as Base64 without line breaks. The key it is handed is
 * one of the code's hidden strings, emptied in this tree; it is not applied.
 */
public final class Base64Helper {
    /** The decode options the cache uses: full size, 32-bit colour. */
    public static final BitmapFactory.Options options = new BitmapFactory.Options();
    public static final String KEY = "";

    private Base64Helper() {
    }

    /** The file's image, or null when it holds none. */
    public static Bitmap decodeFile(File file, BitmapFactory.Options opts) {
        return BitmapFactory.decodeFile(file.getPath(), opts);
    }

    public static String encode(String data, String key) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }
}
