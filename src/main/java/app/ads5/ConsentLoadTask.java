/*
 * Runs one of three start-up steps chosen by kind, each reading AdsManager's config. Kind 0 starts
 * the app-open manager. Kind 1 sets the manager's enabled flag by comparing a stored ratio against
 * a random draw kept in preferences, then queues PrefsSaveTask. Any other kind restores the saved
 * interval and queues PrefsLoadTask. Both queued tasks are handed to
 * RemoteConfigLoader.runWhenReady, so their later work waits for remote config.
 */
package app.ads5;

import android.content.Context;
import app.ads.AppOpenManager;
import app.boot.RemoteConfigLoader;
import app.util.AppUtils;

import equalizer.bassbooster.volume.sound.eq.App;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Random;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public final class ConsentLoadTask implements Runnable {
    public final int kind;
    public final AdsManager owner;
    public final App app;

    public ConsentLoadTask(AdsManager owner, App app, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void run() {
        App app = this.app;
        AdsManager owner = this.owner;
        switch (kind) {
            case 0:
                AppOpenManager openMgr = AppOpenManager.instance;
                openMgr.init(app, owner.getConfig().screenSettings.placement);
                return;
            case 1:
                // The preference key is the config tag plus a one-character separator plus the
                // installed versionName, so each app version keeps its own values.
                String ver = owner.getConfig().configTag;
                StringBuilder versionBuf = new StringBuilder().append(ver);
                Charset charset1 = StandardCharsets.UTF_8;
                {
                    byte[] key1a = {23};
                    byte[] key2a = {72, 100, 7, -36, -88, 37, 57, -55};
                    byte aa = key1a[0];
                    byte ba = key2a[0];
                    key1a[0] = (byte) (aa ^ ba);
                    String separator = new String(key1a, charset1);
                    versionBuf.append(separator);
                }
                PackageManager pm = app.getPackageManager();
                String pkg = app.getPackageName();
                String version = "";
                try {
                    PackageInfo info = pm.getPackageInfo(pkg, 0);
                    version = info.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                versionBuf.append(version);
                String prefKey = versionBuf.toString();
                StringBuilder randBuf = new StringBuilder(prefKey);
                {
                    byte[] key1b = {53, 20, -45, 120, 59, 73, 8};
                    byte[] key2b = {106, 70, -78, 22, 95, 38, 101, 36};
                    int i = 0;
                    int j = 0;
                    // XOR-decode the key suffix
                    while (i < 7) {
                        if (j >= 8) j = 0;
                        key1b[i] ^= key2b[j];
                        i++;
                        j++;
                    }
                    String suffix = new String(key1b, StandardCharsets.UTF_8);
                    randBuf.append(suffix);
                }
                String randomKey = randBuf.toString();
                // A ratio of 1.0 or more always enables the manager. Below that, the stored ratio
                // (default: the config ratio) must be at least the saved draw.
                if (owner.getConfig().ratio < 1.0d) {
                    String versionKey = prefKey;
                    float prob = owner.getConfig().ratio;
                    float stored = AppUtils.getFloatPreference(app, versionKey, prob);
                    float cached = AppUtils.getFloatPreference(app, randomKey, -1.0f);
                    // A draw outside 0..1, including the -1 default for a missing key, is replaced
                    // and committed, so the same draw is reused on later runs for this version.
                    boolean needNew = (cached < 0.0f) || (cached > 1.0f);
                    if (needNew) {
                        int r = new Random().nextInt(100);
                        // nextInt(100) yields 0..99, so the draw is a hundredth step from 0.00 to
                        // 0.99. For example, r = 37 gives 0.37, which stays disabled for a ratio
                        // of 0.3 and is enabled for 0.5.
                        float val = r * 1.0f / 100.0f;
                        SharedPreferences.Editor editor = AppUtils.getPrefsEditor(app);
                        editor.putFloat(randomKey, val);
                        editor.commit();
                        cached = val;
                    }
                    owner.enabled.set(stored >= cached);
                } else {
                    owner.enabled.set(true);
                }
                String prefKey2 = prefKey;
                String randKey = randomKey;
                PrefsSaveTask saveTask = new PrefsSaveTask(owner, app, prefKey2, randKey);
                RemoteConfigLoader.runWhenReady(saveTask);
                return;
            default:
                String prefName = owner.getConfig().configKey;
                long fallback = owner.getConfig().interval;
                App app2 = app;
                SharedPreferences pref = app2.getSharedPreferences(AppUtils.getPrefsName(app2), Context.MODE_PRIVATE);
                long value;
                // Only a previously saved long overrides the config interval; otherwise the
                // config's own value is written back unchanged.
                if (pref.contains(prefName)) {
                    value = pref.getLong(prefName, fallback);
                } else {
                    value = fallback;
                }
                owner.getConfig().interval = value;
                PrefsLoadTask loadTask = new PrefsLoadTask(owner, app2);
                RemoteConfigLoader.runWhenReady(loadTask);
        }
    }
}
