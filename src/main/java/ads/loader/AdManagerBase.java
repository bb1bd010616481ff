/*
 * Holds the app, the ads config and the remote ad info, and decides whether ads may show.
 * canShowAds reads the AdsManager singleton and requires a set config first. It then calls
 * isAllowed, which turns ads off when the config has a source and VipManager reports VIP. The
 * three atomic flags start as not initialized, enabled and not loading.
 */
package ads.loader;

import config.AdConfig;

import billing.VipManager;

import android.content.Context;

import equalizer.bassbooster.volume.sound.eq.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;
import app.ads5.AdsManager;

public abstract class AdManagerBase {

    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public App app = null;

    public AdConfig config = null;

    /** The ads' remote values (view-ad refresh interval), when the remote config gave them. */
    public info.AdsInfo info = null;

    public final info.AdsInfo getInfo() {
        return info;
    }

    public final Context getContext() {
        // Returns null until app is set.
        return app != null ? app.getApplicationContext() : null;
    }

    public final AdConfig getConfig() {
        // Callers must set config first; if it is null, the method ends in throw null, which
        // raises NullPointerException.
        AdConfig localConfig = config;
        if (localConfig != null) {
            return localConfig;
        }
        // Unmasks a message that is then discarded
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        throw null;
    }

    public final boolean isAllowed() {
        boolean allowed = true;
        // With no config source, ads stay allowed and VipManager is never consulted.
        if (getConfig().configSource != null) {
            getConfig().configSource.getClass();
            // The VIP manager is initialized before its state is read.
            VipManager.INSTANCE.ensureInitialized();
            if (VipManager.INSTANCE.isVip()) {
                allowed = false;
            }
        }
        return allowed;
    }

    /** Ads may show: the ads config is set and no VIP state turns them off. */
    public static boolean canShowAds() {
        AdsManager ads = AdsManager.instance;
        // The null check runs first, so on this path isAllowed never reaches the throw in
        // getConfig.
        return ads.config != null && ads.isAllowed();
    }
}
