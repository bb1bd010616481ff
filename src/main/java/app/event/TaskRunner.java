/*
 * Calls e.b(target) when mode is 0, or e.c(target) for any other mode, on the thread that runs
 * this Runnable.
 */
package app.event;

import com.mbridge.msdk.config.component.info.provider.subprovider.e;

public final class TaskRunner implements Runnable {
    public final e target;
    public final int mode;

    public TaskRunner(e target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                e.b(target);
                break;
            default:
                e.c(target);
                break;
        }
    }
}
