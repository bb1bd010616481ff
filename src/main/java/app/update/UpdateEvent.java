package app.update;

import android.app.Activity;

import app.runner.TaskRunnable;

/**
 * The update check's decision back on the main thread (TypedRunnable 9 and 10): the update dialog
 * over the manager's activity when this version should update, else the start goes on
 * (TaskRunnable 12 for the start's check, 13 for the resume's).
 */
public final class UpdateEvent implements Runnable {
    public final Object holder;
    public final boolean show;
    public final int kind;

    public UpdateEvent(Object holder, boolean show, int kind) {
        this.holder = holder;
        this.show = show;
        this.kind = kind;
    }

    @Override
    public void run() {
        UpdateManager manager = kind == 0 ? ((BannerContainer) holder).manager : ((BannerHolder) holder).manager;
        if (show && manager.contextRef != null && manager.contextRef.get() != null) {
            manager.showDialog((Activity) manager.contextRef.get());
        } else {
            new TaskRunnable(holder, kind == 0 ? 12 : 13).run();
        }
    }
}
