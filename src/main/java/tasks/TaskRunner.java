package tasks;

import executor.TaskExecutor;
import kotlin.jvm.functions.Function1;

/** TaskExecutor under the name the startup code calls it by: hands each call on to it. */
public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    private TaskRunner() {
    }

    public static TaskRunner get() {
        return INSTANCE;
    }

    /** TaskExecutor.execute(task, onResult, onError); the int is unused. */
    public static void run(Function1 task, Function1 onResult, Function1 onError, int defaults) {
        TaskExecutor.execute(task, onResult, onError);
    }

    public void execute(Runnable task) {
        TaskExecutor.getInstance().execute(task);
    }

    public void post(Runnable task) {
        TaskExecutor.getInstance().post(task);
    }
}
