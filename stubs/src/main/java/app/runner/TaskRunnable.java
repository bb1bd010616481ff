package app.runner;

/**
 * INTERIM stand-in for src/main/java/app/runner/TaskRunnable.java, left out until its merged
 * roles compile: the screens post their banner loads (kinds 16 and 18) through it; until the real
 * one compiles no banner loads. Delete this file when the real one compiles.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
