package ads;

import android.app.Activity;

import app.ads2.AdapterHolder;
import kotlin.jvm.functions.Function0;

/**
 * The interstitial requests of EqualizerUtils under the name it calls them by: the instance shows
 * through the screens' interstitial facade (app.ads2.AdapterHolder); an instance made with a
 * callback (kind 17) is the listener that runs the caller's follow-up once the ad flow ends, shown
 * or not. No dialog-backed loader is set up in the app, so adLoader stays null.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager(null, 0);

    public final Function0 callback;
    public final int kind;
    public AdLoader adLoader;

    public AdManager(Function0 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showInterstitial(Activity activity, String scene, AdManager listener) {
        AdapterHolder.getInstance().show(activity, scene,
                new AdapterHolder((app.actions.Callback) () -> listener.onAdResult(true), 0));
    }

    public void onAdResult(boolean shown) {
        if (callback != null) {
            callback.invoke();
        }
    }
}
