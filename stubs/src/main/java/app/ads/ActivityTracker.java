package app.ads;

import app.boot.ActivityCallbacks;

/**
 * INTERIM stand-in for src/main/java/app/ads/ActivityTracker.java, left out until the update
 * dialog's and the app-open ad's classes it reaches are in the build: the activity callbacks
 * BaseApp registers for the update manager (mode 1) and the app-open manager (mode 0); they do
 * nothing here. Delete when the real one compiles.
 */
public final class ActivityTracker implements ActivityCallbacks {
    public final Object owner;
    public final int mode;

    public ActivityTracker(Object owner, int mode) {
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public void onActivityCreated(android.app.Activity activity, android.os.Bundle bundle) {
    }

    @Override
    public void onActivityStarted(android.app.Activity activity) {
    }

    @Override
    public void onActivityResumed(android.app.Activity activity) {
    }

    @Override
    public void onActivityPaused(android.app.Activity activity) {
    }

    @Override
    public void onActivityStopped(android.app.Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(android.app.Activity activity, android.os.Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(android.app.Activity activity) {
    }
}
