package billing;

/** The premium state under the name the permission screen reads it by: hands on to VipManager. */
public final class AdFreeState {
    private AdFreeState() {
    }

    public static void init() {
        VipManager.init();
    }

    public static boolean isAdFree() {
        return VipManager.isAdFree();
    }
}
