/*
 * Runs one action picked by kind, casting its two untyped fields to whatever that kind needs. A
 * wrong pairing of kind and objects fails with ClassCastException when the task runs. Kinds 0 to 2
 * deliver start-up results as AppHolder events to a CallbackDispatcher. Kind 3 schedules a delayed
 * splash callback. Kind 4 refreshes the saved interval. Kind 5 and above forward target and
 * argument to static methods on their classes.
 */
package app.ads5;

import app.boot.BaseApp;
import ads.loader.AdManagerBase;
import ads.loader.AppHolder;
import app.messaging.CallbackDispatcher;
import remote.TextConverter;
import splash.SplashCallback;
import app.util.StringChecks;
import timing.DelayedTask;
import app.util.AppUtils;

import equalizer.bassbooster.volume.sound.eq.App;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;

import com.google.android.gms.ads.initialization.InitializationStatus;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public MainThreadTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CallbackDispatcher cb = (CallbackDispatcher) target;
                // Kind 0 is the only kind that tolerates a null dispatcher; the other kinds
                // dereference it directly.
                if (cb != null) {
                    cb.postEvent((AppHolder) argument);
                }
                return;
            }
            case 1: {
                CallbackDispatcher cb = (CallbackDispatcher) target;
                BaseApp app = (BaseApp) argument;
                app.isMainProcess();
                // Used when ads are not allowed, so the event carries no initialisation status.
                AppHolder holder = new AppHolder(null);
                cb.postEvent(holder);
                return;
            }
            case 2: {
                CallbackDispatcher cb = (CallbackDispatcher) target;
                InitializationStatus status = (InitializationStatus) argument;
                cb.postEvent(new AppHolder(status));
                return;
            }
            case 3: {
                AdManagerBase manager = (AdsManager) target;
                SplashCallback callback = (SplashCallback) argument;
                // The handler is bound to the main looper, so the DelayedTask runs there after the
                // config delay in milliseconds; for example, a delay of 3000 waits three seconds.
                Looper mainLooper = Looper.getMainLooper();
                Handler handler = new Handler(mainLooper);
                long delay = manager.getConfig().delay;
                DelayedTask runnable = new DelayedTask(callback, 5);
                handler.postDelayed(runnable, delay);
                return;
            }
            case 4: {
                PrefsLoadTask loader = (PrefsLoadTask) target;
                AdManagerBase manager = loader.owner;
                String prefName = manager.getConfig().configKey;
                // Without a config key nothing is read or stored, and the interval restored by
                // ConsentLoadTask stays in effect.
                boolean hasName = StringChecks.hasText(prefName);
                if (hasName) {
                    // The interval is taken from TextConverter under the config key, applied to
                    // the config, and committed under the same key so the next start restores it.
                    long stored = TextConverter.getInstance().getLong(prefName);
                    manager.getConfig().interval = stored;
                    String key = manager.getConfig().configKey;
                    App app = (App) argument;
                    SharedPreferences.Editor editor = AppUtils.getPrefsEditor(app);
                    editor.putLong(key, stored);
                    editor.commit();
                }
                return;
            }
            case 5: {
                TrustedWebActivityServiceConnectionPool pool = (TrustedWebActivityServiceConnectionPool) target;
                Uri uri = (Uri) argument;
                // Kinds 5 and above only unpack target and argument and pass them on; the result
                // depends entirely on the called helpers.
                TrustedWebActivityServiceConnectionPool.a(pool, uri);
                return;
            }
            case 6: {
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2 provider =
                        (com.mbridge.msdk.config.component.info.provider.subprovider.a_2) target;
                Context ctx = (Context) argument;
                com.mbridge.msdk.config.component.info.provider.subprovider.a_2.b(provider, ctx);
                return;
            }
            case 7: {
                com.mbridge.msdk.config.component.info.provider.subprovider.e network =
                        (com.mbridge.msdk.config.component.info.provider.subprovider.e) target;
                Context ctx = (Context) argument;
                com.mbridge.msdk.config.component.info.provider.subprovider.e
                        .e(network, ctx);
                return;
            }
            default: {
                com.mbridge.msdk.config.component.pipeline.a_2 pipeline =
                        (com.mbridge.msdk.config.component.pipeline.a_2) target;
                com.mbridge.msdk.config.component.base.b_2 provider =
                        (com.mbridge.msdk.config.component.base.b_2) argument;
                com.mbridge.msdk.config.component.pipeline.a_2.c(pipeline, provider);
                return;
            }
        }
    }
}
