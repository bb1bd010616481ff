package app.defaults;

/** The container the banner bridge hands on to when it is made without a target: the banner manager. */
public final class AdDefaults {
    public static Object defaultTarget = ads2.BannerManager.INSTANCE;

    private AdDefaults() {
    }
}
