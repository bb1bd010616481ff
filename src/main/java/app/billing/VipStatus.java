package app.billing;

import billing.VipManager;

/** The premium state under the name the settings and promo code read it by: hands on to VipManager. */
public final class VipStatus {
    private VipStatus() {
    }

    public static void load() {
        VipManager.load();
    }

    public static boolean isVip() {
        return VipManager.isVip();
    }
}
