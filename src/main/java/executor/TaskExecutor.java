package executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.basic.mvp.BasicMvpModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs work on a background pool, or posts it to the main thread, now or after a delay. */
public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    private final ExecutorService background = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private TaskExecutor() {
    }

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public static TaskExecutor get() {
        return INSTANCE;
    }

    public static TaskExecutor instance() {
        return INSTANCE;
    }

    public static TaskExecutor getExecutor() {
        return INSTANCE;
    }

    public static TaskExecutor getMainExecutor() {
        return INSTANCE;
    }

    /**
     * BasicMvpModel.runTask without a model: task gets the emitter of a Single (app.rx.Callback) on
     * the io scheduler, and what it emits reaches onResult, or what it threw onError, on the main
     * thread. Either callback may be null.
     */
    public static void execute(Function1 task, Function1 onResult, Function1 onError) {
        BasicMvpModel.runTask(null, task,
                result -> onResult == null ? Unit.INSTANCE : onResult.invoke(result),
                error -> onError == null ? Unit.INSTANCE : onError.invoke(error));
    }

    public void execute(Runnable task) {
        background.execute(task);
    }

    public void enqueueIO(Runnable task) {
        background.execute(task);
    }

    public void post(Runnable task) {
        mainHandler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void schedule(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void runDelayed(Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        if (task != null) {
            mainHandler.removeCallbacks(task);
        }
    }

    public void remove(Runnable task) {
        cancel(task);
    }

    public boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
