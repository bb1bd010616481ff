package connectivity;

import billing.AdFreeState;

/** Whether a screen's banner stays hidden: the ad-free (VIP) state, read fresh by update(). */
public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    public static void update() {
        AdFreeState.init();
    }

    public static boolean shouldHideBanner() {
        return AdFreeState.isAdFree();
    }
}
