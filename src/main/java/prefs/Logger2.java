package prefs;

import android.content.Context;

import equalizer.bassbooster.volume.sound.eq.App;

import org.greenrobot.eventbus.EventBus;

import skin.SkinTheme;
import theme.ThemeType;

/** Saves the theme chosen in the theme picker and tells the open pages to recolour. */
public final class Logger2 {
    private Logger2() {
    }

    public static void applyTheme(ThemeType type) {
        App.context.getSharedPreferences("app_theme", Context.MODE_PRIVATE).edit().putString("theme_type", type.name()).apply();
        EventBus.getDefault().post(new SkinTheme(type));
    }
}
