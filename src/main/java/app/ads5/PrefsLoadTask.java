/*
 * Completes the interval restore that ConsentLoadTask starts. Once the lifecycle listener's stop
 * event fires, it runs MainThreadTask kind 4 with this task and the app, and that task reads the
 * owner's config key.
 */
package app.ads5;

import app.boot.LifecycleListener;
import executor.TaskExecutor;

import equalizer.bassbooster.volume.sound.eq.App;

import java.nio.charset.StandardCharsets;

public final class PrefsLoadTask implements LifecycleListener {
    public final AdsManager owner;
    public final App app;

    public PrefsLoadTask(AdsManager owner, App app) {
        this.owner = owner;
        this.app = app;
    }

    @Override
    public final void onAllActivitiesDestroyed() {
        AdsManager owner = this.owner;
        String tag = owner.tag;
        byte[] part = {-107, 6, 96, -28, -12, 40, 0, -115, -99, 12, 52, -24, -24,
                55, 21, -77, -71, 5, 123, -11, -29, 23, 15, -107, -71, 26, 98, -32,
                -22, 10, 8, -116, -71, 72, 114, -28, -14, 61, 9, -89, -67, 1, 120};
        byte[] mask = {-36, 104, 20, -127, -122, 94, 97, -31};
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
        // Passes this task as the target so kind 4 can reach the owner through the public owner
        // field.
        TaskExecutor exec = TaskExecutor.getInstance();
        MainThreadTask task = new MainThreadTask(4, this, app);
        exec.execute(task);
    }
}
