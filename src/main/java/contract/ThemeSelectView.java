package contract;

import android.view.View;

/** The theme picker's tappable views, in a fixed order (cards, drawer thumbnails, buttons, back). */
public interface ThemeSelectView {
    View[] getThemeViews();
}
