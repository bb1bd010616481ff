package app.runner;

import android.app.Activity;

import app.ads.AdRefreshTask;
import app.ads.AppOpenManager;

/**
 * INTERIM stand-in for src/main/java/app/runner/TaskRunnable.java (the "foundation" helper's, left
 * out): only its kind 1, the app-open show the refresh task hands on when the app comes back to the
 * foreground (the placement's ad over the current activity, unless none may show), and the
 * screens' adaptive banner loads into their clAdapterBannerAd boxes (kinds 15 to 18), as the real
 * file's cases.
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
        if (taskType >= 15 && taskType <= 18) {
            loadBanner();
            return;
        }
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

    private void loadBanner() {
        android.widget.FrameLayout box;
        String name;
        if (taskType == 15) {
            box = ((equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity) target).getBinding().clAdapterBannerAd;
            name = "Adaptive_Preset";
        } else if (taskType == 16) {
            box = ((equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity) target).getBinding().clAdapterBannerAd;
            name = "Adaptive_Permission";
        } else if (taskType == 17) {
            box = ((equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity) target).getBinding().clAdapterBannerAd;
            name = "Adaptive_Main";
        } else {
            box = ((equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity) target).getBinding().clAdapterBannerAd;
            name = "Adaptive_Theme";
        }
        app.bridge.AdCallbackBridge.getInstance().loadAdaptiveBanner((Activity) target, box, adconfig.AdConstants.bannerAdUnit,
                name, box.getWidth(), new talnoto.AdBannerCallback(target, taskType - 15));
    }
}
