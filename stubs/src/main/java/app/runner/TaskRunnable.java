package app.runner;

import android.app.Activity;

import app.ads.AdRefreshTask;
import app.ads.AppOpenManager;

/**
 * INTERIM stand-in for src/main/java/app/runner/TaskRunnable.java (the "foundation" helper's, left
 * out): only its kind 1, the app-open show the refresh task hands on when the app comes back to the
 * foreground (the placement's ad over the current activity, unless none may show). The screens'
 * banner loads (kinds 16 and 18) do nothing here: no banner loads until the real one compiles.
 * Delete this file when the real one compiles.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        if (taskType != 1) return;
        AppOpenManager manager = ((AdRefreshTask) target).manager;
        if (manager.isLoadingAd.get() || !AppOpenManager.getAdManagerConfig().enabled || !manager.isActivityShowable()) {
            if (AppOpenManager.getAdManagerConfig().pendingShow != null && manager.currentActivity != null) {
                AppOpenManager.getAdManagerConfig().pendingShow.dismissFirstDialog();
            }
            if (!manager.isLoadingAd.get() && AppOpenManager.getAdManagerConfig().enabled) manager.cancelTimeout();
            manager.overlayShown = false;
            return;
        }
        manager.requestShow((Activity) manager.currentActivity.get(), AppOpenManager.getAdManagerConfig().adUnitId, false,
                AppOpenManager.getAdManagerConfig().isPaused);
    }
}
