package app.callbacks;

import android.content.Context;

import equalizer.bassbooster.volume.sound.eq.App;

/** The app holder (smallest version; owner: foundation). */
public final class ImageTypeParser {
    public static int width;
    public static int height;

    private ImageTypeParser() {
    }

    public static Context getContext() {
        return App.context;
    }

    public static App getApp() {
        return App.instance;
    }
}
