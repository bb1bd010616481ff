package requests;

import android.content.SharedPreferences;

import app.ads5.AdsManager;
import app.ads5.PrefsSaveTask;
import app.util.AppUtils;
import equalizer.bassbooster.volume.sound.eq.App;

/**
 * Kind 4, once the remote config is ready: keeps the config's current ads sampling ratio under
 * the version key and decides again whether this install gets ads (ratio >= its stored roll).
 */
public final class AdRequestTask implements Runnable {
    public final PrefsSaveTask owner;
    public final App app;
    public final String versionKey;
    public final String rollKey;
    public final int kind;

    public AdRequestTask(PrefsSaveTask owner, App app, String versionKey, String rollKey, int kind) {
        this.owner = owner;
        this.app = app;
        this.versionKey = versionKey;
        this.rollKey = rollKey;
        this.kind = kind;
    }

    @Override
    public void run() {
        AdsManager manager = owner.owner;
        float ratio = manager.getConfig().ratio;
        SharedPreferences.Editor editor = AppUtils.getPrefsEditor(app);
        editor.putFloat(versionKey, ratio);
        editor.commit();
        if (ratio >= 1.0f) {
            manager.enabled.set(true);
            return;
        }
        float roll = AppUtils.getFloatPreference(app, rollKey, -1.0f);
        manager.enabled.set(roll >= 0.0f && ratio >= roll);
    }
}
