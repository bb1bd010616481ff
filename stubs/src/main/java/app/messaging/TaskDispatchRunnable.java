package app.messaging;

/**
 * INTERIM stand-in for src/main/java/app/messaging/TaskDispatchRunnable.java, left out until its
 * banner and library-copy roles compile: the pending view-ad dispatch (kind 3) does nothing here.
 * Delete this file when the real one compiles.
 */
public final class TaskDispatchRunnable implements Runnable {
    public final Object owner;
    public final Object target;
    public final int kind;
    public final Object extra;

    public TaskDispatchRunnable(Object owner, Object target, int kind, Object extra) {
        this.owner = owner;
        this.target = target;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void run() {
    }
}
