package theme;

import android.content.Context;

import equalizer.bassbooster.volume.sound.eq.App;

/** The two app themes the theme picker offers; the chosen one is kept in prefs (see prefs.Logger2). */
public enum ThemeType {
    BLUE, ORANGE;

    static final String PREFS = "app_theme";
    static final String KEY = "theme_type";

    /** True when this is the saved theme; with nothing saved, BLUE is the one selected. */
    public boolean isSelected() {
        String saved = App.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, BLUE.name());
        return name().equals(saved);
    }
}
