package popup;

import android.app.Activity;

/**
 * INTERIM stand-in for src/main/java/popup/PolymorphicHolder.java, left out until its merged
 * library roles compile: the ad popup the theme picker and the preview ask for. Until the real one
 * compiles no popup shows. Delete this file when the real one compiles.
 */
public final class PolymorphicHolder {
    /** As the real file's: the value the holder carries (TypedRunnable 22 reads it as a future). */
    public Object value;

    private static final PolymorphicHolder INSTANCE = new PolymorphicHolder();

    public static PolymorphicHolder getInstance() {
        return INSTANCE;
    }

    public void showDialog(Activity activity, Object callback) {
    }

    public void preload(Activity activity, Object callback) {
    }
}
