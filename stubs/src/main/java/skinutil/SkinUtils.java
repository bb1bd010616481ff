package skinutil;

/** Stand-in for the skin-support utilities' init (nothing to set up here). */
public final class SkinUtils {
    public static boolean initialized;

    public static void init() {
        initialized = true;
    }
}
