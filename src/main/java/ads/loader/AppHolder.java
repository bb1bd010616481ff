/*
 * Gives ad code one shared point for reaching the AdsManager stored in provider. Every getter
 * returns null or false while provider is unset, and INSTANCE is built without one; instance is
 * the same object.
 */
package ads.loader;

import ads.AdCacheRecord;
import app.ads5.AdsManager;
import app.boot.BaseApp;
import config.AdConfig;

import android.content.Context;

public final class AppHolder implements D6.f_2 {

    public static final AppHolder INSTANCE = new AppHolder();
    public static final AppHolder instance = INSTANCE;

    public AppHolder(Object parent) {
        this.provider = parent;
    }

    /**
     * This is typed as Object, but each getter casts it to AdsManager, so setting any other type
     * here makes the getters throw ClassCastException.
     */
    public Object provider;

    public AppHolder() {
    }

    public Context getContext() {
        AdsManager m = (AdsManager) provider;
        if (m != null) {
            return m.getContext();
        }
        return null;
    }

    public BaseApp getConfig() {
        AdsManager m = (AdsManager) provider;
        if (m != null) {
            return m.app;
        }
        return null;
    }

    public AdConfig getSettings() {
        AdsManager m = (AdsManager) provider;
        if (m == null) return null;
        return m.getConfig();
    }

    /**
     * Reads premium from getConfig without a null check, so it throws NullPointerException if the
     * manager returns no config.
     */
    public AdCacheRecord getTracker() {
        AdsManager m = (AdsManager) provider;
        if (m != null) {
            return m.getConfig().premium;
        }
        return null;
    }

    public boolean isReady() {
        AdsManager m = (AdsManager) provider;
        if (m != null) {
            return m.isAllowed();
        }
        return false;
    }
}
