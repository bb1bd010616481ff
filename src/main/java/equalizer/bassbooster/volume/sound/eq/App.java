package equalizer.bassbooster.volume.sound.eq;

import android.content.Context;

import java.util.ArrayList;

import app.boot.BaseApp;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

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

    public static void prepare(App app) {
        instance = app;
        context = app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        prepare(this);
        app.util.CoroutineLauncher.launch(appScope, new app.startup.DordaVoSetup(2, null));
    }
}
