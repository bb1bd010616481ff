package equalizer.bassbooster.volume.sound.eq;

import android.content.Context;

import java.util.ArrayList;

import app.boot.BaseApp;
import app.startup.AppStartupTaskKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/** The manifest's Application: BaseApp's lifecycle tracking, then the app's startup sequence. */
public class App extends BaseApp {
    public static Context context;
    public static App instance;

    /** Flags the screens, ads and the control service share. */
    public static boolean splashAdShown;
    public static boolean mediaKeyEnabled;
    public static boolean paused;
    public static boolean playing;
    public static boolean returningFromAd;
    public static boolean hasShownAd;
    public static boolean headsetMode;
    public static boolean skipForeground;
    public static boolean skipNextInterstitial;

    /** BaseApp's lists under the names the ad code uses. */
    public final ArrayList activityTrackers = callbacks;
    public final ArrayList listeners = callbacks;
    public final ArrayList activityCallbacks = tasks;

    public final CoroutineScope appScope = CoroutineScopeKt.MainScope();

    /**
     * The start-up sequence has been launched in this process. It runs once per process (its store
     * wiring refuses a second pass); a host that makes a new App in the same process (Robolectric,
     * one per test) gets the process's start-up state as the first App left it.
     */
    public static boolean startupLaunched;

    /** The app's ads settings, as the ad code checks a format against them. */
    public config.AdConfig getState() {
        return app.ads5.AdsManager.instance.getConfig();
    }

    public static void prepare(App app) {
        instance = app;
        context = app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prepare(this);
        app.util.CoroutineLauncher.launch(appScope, new app.startup.DordaVoSetup(2, null));
        if (startupLaunched) {
            return;
        }
        startupLaunched = true;
        // The start-up sequence runs on the main thread up to its first suspension.
        BuildersKt.launch(appScope, Dispatchers.getMain(), CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> AppStartupTaskKt.runAppStartupTask(this, appScope, continuation));
    }
}
