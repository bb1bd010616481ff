package app.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** Compile-only mirror of a Firebase Remote Config internal that RemoteConfigCache (its copy of the config getter) names; the app reads remote config through RemoteConfigLoader. */
public class ConfigStore {
    public Task<ServiceResult> cachedTask;
    public synchronized Task<ServiceResult> load() {
        return cachedTask != null ? cachedTask : Tasks.forResult(null);
    }
    public static Object await(Task task, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return Tasks.await(task, 5L, unit);
    }
}
