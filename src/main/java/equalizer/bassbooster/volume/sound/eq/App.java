package equalizer.bassbooster.volume.sound.eq;

import android.app.Application;
import android.content.Context;

/** The manifest's Application. */
public class App extends Application {
    public static Context context;
    public static App instance;
    public static boolean headsetMode;
    public static boolean skipForeground;
    public static boolean paused;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
    }
}
