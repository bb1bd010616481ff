/*
 * Runs one of several app-open ad actions, chosen by mode, against one AppOpenManager and the
 * shared config returned by AppOpenManager.getAdManagerConfig(). Mode 0 displays the config's
 * current ad straight away when its state is not 0. Mode 1 is the periodic check: it gives up when
 * no activity exists, shows a state-2 ad once its growing back-off has passed, and otherwise
 * reschedules the manager's retryTask for the rest of the refresh interval. Mode 2 runs a
 * TaskRunnable in mode 1, either at once or 800 ms later if an ad is marked as showing.
 */
package app.ads;

import app.ads5.AdsManager;
import app.runner.TaskRunnable;
import executor.TaskExecutor;
import ads.loader.AdManagerBase;

import java.nio.charset.StandardCharsets;

public final class AdRefreshTask implements Runnable {

    public final AppOpenManager manager;

    public final int mode;

    public AdRefreshTask(AppOpenManager appOpenManager, int mode) {
        this.mode = mode;
        this.manager = appOpenManager;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = this.manager;
                appOpenManager.getClass();
                // Any state other than 0 goes through the same clear, mark and display sequence,
                // on the application held by AdsManager.
                if (AppOpenManager.getAdManagerConfig().currentAd.getState() != 0) {
                    appOpenManager.clearPending(AppOpenManager.getAdManagerConfig().currentAd);
                    appOpenManager.markLoaded(AppOpenManager.getAdManagerConfig().currentAd);
                    appOpenManager.displayAd(AdsManager.instance.app, AppOpenManager.getAdManagerConfig().currentAd, false, null);
                    return;
                }
                return;
            case 1:
                AdManagerBase levelAdManager = AdsManager.instance;
                // With no created activities, the check ends without rescheduling itself, so the
                // cycle stops until something schedules it again.
                boolean noActiveActivities = levelAdManager.app.createdCount <= 0;
                AppOpenManager openManager = this.manager;
                if (noActiveActivities) {
                    String tag = openManager.tag;
                    // Obfuscated string, decoded and left unused
                    byte[] encoded = {-31, -99, 96, 14, -103, 1, 20, -64, -60, -51, 127, 47, -70, 16, 21, -15, -31, -99,
                            96, 123, -55, 9, 59, -30, -44, -124, 102, 40, -99, 29, 57, -18, -43, -125, 100, 97, -43,
                            89, 90, -79};
                    byte[] key = {-96, -19, 16, 65, -23, 100, 122, -127};
                    for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                        if (k >= key.length) {
                            k = 0;
                        }
                        encoded[i] ^= key[k];
                    }
                    new String(encoded, StandardCharsets.UTF_8);
                    return;
                }
                try {
                    // Work happens only while isLoadingAd is true. ActivityTracker sets it to
                    // false when the last activity is destroyed, which stops the cycle.
                    if (openManager.isLoadingAd.get()) {
                        AppOpenManager.getAdManagerConfig().getClass();
                        if (AppOpenManager.getAdManagerConfig().currentAd != null
                                && AppOpenManager.getAdManagerConfig().currentAd.getState() != 0) {
                            if (AppOpenManager.getAdManagerConfig().currentAd.getState() == 2) {
                                byte[] encoded = {10, -74, 52, 29, -31, -60, 85, -51, 47, -26, 8, 29, -48, -27, 126,
                                        -56, 20, -128, 5, 27, -35};
                                byte[] key = {75, -58, 68, 82, -111, -95, 59, -116};
                                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                                    if (k >= key.length) {
                                        k = 0;
                                    }
                                    encoded[i] ^= key[k];
                                }
                                new String(encoded, StandardCharsets.UTF_8);
                                // Each retry waits 30 seconds longer than the previous one
                                if (System.currentTimeMillis() - (openManager.adSkipCount * 30000L + openManager.lastLoadTime) >= 0L) {
                                    // Worked back-off: with adSkipCount 1 and lastLoadTime 0 this
                                    // fires at once. It then sets adSkipCount to 2 and
                                    // lastLoadTime to now, so the next state-2 ad needs 60 s, then
                                    // 90 s. A check that is not yet due returns without
                                    // rescheduling.
                                    openManager.clearPending(AppOpenManager.getAdManagerConfig().currentAd);
                                    openManager.markLoaded(AppOpenManager.getAdManagerConfig().currentAd);
                                    openManager.adSkipCount++;
                                    openManager.lastLoadTime = System.currentTimeMillis();
                                    openManager.displayRefreshedAd(levelAdManager.app, AppOpenManager.getAdManagerConfig().currentAd, false, null);
                                    return;
                                }
                                return;
                            }
                            // Wait for what is left of the refresh interval, or the full interval if that is out of range
                            long remainingTime = AppOpenManager.getAdManagerConfig().refreshInterval
                                    - (System.currentTimeMillis() - AppOpenManager.getAdManagerConfig().currentAd.getLoadTime());
                            // Example with refreshInterval 60000: an ad loaded 20000 ms ago waits
                            // 40000 ms, and one loaded 70000 ms ago gets remaining -10000, so it
                            // waits the full 60000. A remaining time above the interval only
                            // occurs when the load time lies in the future.
                            long delay = remainingTime > AppOpenManager.getAdManagerConfig().refreshInterval || remainingTime <= 0L
                                    ? AppOpenManager.getAdManagerConfig().refreshInterval
                                    : remainingTime;
                            TaskExecutor.getExecutor().schedule(openManager.retryTask, delay);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 2:
                // The TaskRunnable is built with this task, so the delayed run reaches the same
                // manager.
                TaskRunnable taskRunnable = new TaskRunnable(this, 1);
                if (this.manager.isShowingAd.get()) {
                    TaskExecutor.getExecutor().schedule(taskRunnable, 800L);
                    return;
                } else {
                    taskRunnable.run();
                    return;
                }
            default:
                AppOpenManager result = this.manager;
                result.getClass();
                AppOpenManager.getAdManagerConfig().getClass();
                return;
        }
    }
}
