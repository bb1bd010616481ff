/*
 * Completes the ratio step of ConsentLoadTask kind 1 as a lifecycle listener. ConsentLoadTask
 * passes its version-based preference key as versionString and the random-draw key as prefKey. On
 * the stop event, both keys and the app go to an AdRequestTask of kind 4 on the shared executor.
 */
package app.ads5;

import app.boot.LifecycleListener;
import executor.TaskExecutor;
import requests.AdRequestTask;

import equalizer.bassbooster.volume.sound.eq.App;

import java.nio.charset.StandardCharsets;

public final class PrefsSaveTask implements LifecycleListener {
    public final AdsManager owner;
    public final App app;
    public final String versionString;
    public final String prefKey;

    public PrefsSaveTask(AdsManager owner, App app, String versionString, String prefKey) {
        this.owner = owner;
        this.app = app;
        this.versionString = versionString;
        this.prefKey = prefKey;
    }

    @Override
    public final void onAllActivitiesDestroyed() {
        AdsManager owner = this.owner;
        String tag = owner.tag;
        byte[] part = {-1, -48, -26, 57, 30, -96, 14, -81, -24, -48, -76, 51,
                21, -89, 14, -113, -31, -44, -8, 35, 8, -85, 42, -85, -3, -42,
                -15, 52, 15, -81, 29, -85, -64, -37, -8, 51, 21, -85, 90, -88,
                -22, -63, -9, 50, 61, -81, 19, -94};
        byte[] mask = {-113, -75, -108, 90, 123, -50, 122, -50};
        int length = part.length;
        int maskLength = mask.length;
        int i = 0;
        int j = 0;
        // XOR-decode the message bytes
        while (i < length) {
            if (j >= maskLength) {
                j = 0;
            }
            part[i] ^= mask[j];
            i++;
            j++;
        }
        String msg = new String(part, StandardCharsets.UTF_8);
    }

    @Override
    public final void onAllActivitiesStopped() {
        // Only this stop callback queues work. The task receives the listener itself, so it can
        // reach the owner AdsManager through the public field.
        TaskExecutor exec = TaskExecutor.getInstance();
        AdRequestTask task = new AdRequestTask(this, app, versionString, prefKey, 4);
        exec.execute(task);
    }
}
