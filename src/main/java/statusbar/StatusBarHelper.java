package statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

/** Lets a screen draw under a transparent status bar. */
public final class StatusBarHelper {
    private StatusBarHelper() {
    }

    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);
    }
}
