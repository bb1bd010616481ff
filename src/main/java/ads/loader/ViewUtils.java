package ads.loader;

import android.view.View;
import android.view.ViewGroup;

/** Adds a view ad to its container, centred (BaseAdLoader.addCenteredView). */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static void addCenteredView(ViewGroup container, View view) {
        BaseAdLoader.addCenteredView(container, view);
    }
}
