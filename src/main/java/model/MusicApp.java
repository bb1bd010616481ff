package model;

import android.graphics.drawable.Drawable;

/** An installed music player the user can pick: its package, label and icon. */
public final class MusicApp {
    public final String packageName;
    public final String name;
    public final Drawable icon;

    public MusicApp(String packageName, String name, Drawable icon) {
        this.packageName = packageName;
        this.name = name;
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
