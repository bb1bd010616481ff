/*
 * Mutable banner settings with a shared DEFAULT instance (state -1, mode 1) whose fields stay
 * writable.
 */
package app.bridge;

public final class Settings2 {
    public static final Settings2 DEFAULT;
    public int state;
    public int mode;
    /** An adaptive banner's width (px). */
    public int size;

    static {
        Settings2 settings = new Settings2();
        settings.state = -1;
        settings.mode = 1;
        DEFAULT = settings;
    }
}
