package model;

/** An installed music player the app can open: its package and its label. */
public final class MusicApp {
    public final String packageName;
    public final String name;

    public MusicApp(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }
}
