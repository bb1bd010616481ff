package connectivity;

import billing.AdFreeState;

/** Whether a screen's banner stays hidden: the ad-free (VIP) state, read fresh by update(). */
public final class ConnectivityChecker {
    private ConnectivityChecker() {
    }

    public static void update() {
        AdFreeState.init();
    }

    /** Whether the device is online now (the view-ad loads wait for the network otherwise). */
    public static boolean isConnected() {
        return netstate.NetworkState.isConnected(equalizer.bassbooster.volume.sound.eq.App.context);
    }

    public static boolean shouldHideBanner() {
        return AdFreeState.isAdFree();
    }
}
