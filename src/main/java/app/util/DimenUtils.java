package app.util;

import android.content.res.Resources;

/** dp to px with the system display density. */
public final class DimenUtils {
    private DimenUtils() {
    }

    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
