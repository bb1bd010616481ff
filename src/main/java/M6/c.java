package M6;

import executor.TaskExecutor;

/** The main-thread executor CallbackDispatcher posts through: hands on to TaskExecutor's main handler. */
public final class c {
    private static final c INSTANCE = new c();

    public static c H() {
        return INSTANCE;
    }

    public void i(Runnable runnable) {
        TaskExecutor.getInstance().post(runnable);
    }
}
