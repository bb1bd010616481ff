package app.update;

import android.app.Activity;
import android.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ActivityCallbacks;
import app.ads.ActivityTracker;
import app.bridge.AdCallbackBridge;

/**
 * INTERIM stand-in for src/main/java/app/update/UpdateManager.java, left out until the update
 * dialog's classes it reaches are in the build: the members BaseApp registers and resets.
 * Delete when the real one compiles.
 */
public final class UpdateManager {
    public static final UpdateManager INSTANCE = new UpdateManager();
    public final AtomicBoolean dialogBusy = new AtomicBoolean(false);
    public int counter;
    public ActivityTracker activityTracker;
    public ActivityCallbacks activityCallbacks;
    /** Read by the update prompt's activity tracker (mode 1) and its dialog show handler. */
    public WeakReference contextRef;
    public AlertDialog dialog;
    public AdCallbackBridge bridge;

    public Object getListener() {
        return null;
    }

    /** The update dialog comes with the real file. */
    public void showDialog(Activity activity) {
    }
}
