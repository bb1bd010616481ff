package app.billing;

import billing.VipManager;

/** The premium state under the name the tab listener reads it by: hands on to VipManager. */
public final class PremiumState {
    private PremiumState() {
    }

    public static void ensureLoaded() {
        VipManager.ensureLoaded();
    }

    public static boolean isPremium() {
        return VipManager.isPremium();
    }
}
