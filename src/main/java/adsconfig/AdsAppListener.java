package adsconfig;

import android.app.Activity;
import android.os.Bundle;

import app.boot.ActivityCallbacks;

/**
 * The ads manager's hook in the app's activity callbacks, added once when ads start. The tree
 * gives it no work of its own beyond being registered there.
 */
public final class AdsAppListener implements ActivityCallbacks {
    @Override
    public void onActivityResumed(Activity activity) {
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
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
