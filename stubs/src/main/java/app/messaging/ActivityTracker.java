package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import equalizer.bassbooster.volume.sound.eq.App;

/**
 * INTERIM stand-in for src/main/java/app/messaging/ActivityTracker.java (kind 0 is a copy of
 * Firebase Messaging's notification-open analytics, left out with its Firebase internals): only
 * kind 1, the start-up's tracker of the app's current activity, as the real file does it. Delete
 * this file when the real one compiles.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        app.currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (app.currentActivity == activity) {
            app.currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
