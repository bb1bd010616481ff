package app.util;

import android.content.res.Resources;

/** dp to px with the system display density. */
public final class DimenUtils {
    /** Buffer size of a media download's writes (bytes). */
    public static final int bufferSize = 8192;

    private DimenUtils() {
    }

    /** Logs the parts joined under the tag. */
    public static void log(String tag, Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) message.append(part);
        android.util.Log.d(tag, message.toString());
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
