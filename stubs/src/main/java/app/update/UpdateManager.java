package app.update;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.ActivityCallbacks;
import app.ads.ActivityTracker;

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
}
