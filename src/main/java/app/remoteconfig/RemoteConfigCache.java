/*
 * Reads config from a ConfigStore, preferring an already successful cached task and otherwise
 * loading and waiting for a new one. Key-set and string lookups build on that read and turn an
 * unavailable config into an empty set or null. Listeners are added under a lock, and for each
 * non-null result every listener gets its own dispatch on the executor. Static patterns recognise
 * boolean-like strings.
 */
package app.remoteconfig;

import app.configupdates.ConfigUpdateListener;
import app.messaging.TaskDispatchRunnable;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigCache {

    static {
        Charset.forName("UTF-8");
        // Flag 2 is Pattern.CASE_INSENSITIVE, so "TRUE" and "Yes" match. The false pattern's
        // trailing empty alternative also makes an empty string count as false.
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public final Executor executor;
    public final ConfigStore primarySource;
    public final ConfigStore secondarySource;
    /**
     * Guarded by its own monitor in addListener and notifyListeners. Entries must be BiConsumers,
     * since notification casts each one.
     */
    public final HashSet listeners = new HashSet<>();

    public RemoteConfigCache(Executor executor, ConfigStore primarySource, ConfigStore secondarySource) {
        this.executor = executor;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
    }

    public static ServiceResult loadConfig(ConfigStore source) {
        ServiceResult result;
        // Only the cached-task check runs under the source's lock. The load and wait happen
        // outside it, so a slow fetch does not block other callers locking the same source.
        synchronized (source) {
            Task<ServiceResult> task = source.cachedTask;
            if (task != null && task.isSuccessful()) {
                return (ServiceResult) source.cachedTask.getResult();
            }
            result = null;
        }
        try {
            // A cached task that is missing, failed or still running causes a fresh load on every
            // call.
            Task task2 = source.load();
            result = (ServiceResult) ConfigStore.await(task2, TimeUnit.SECONDS);
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            // a failed or timed out load leaves the result null
        }
        return result;
    }

    public static HashSet loadKeys(ConfigStore source) {
        HashSet keys = new HashSet();
        ServiceResult config = loadConfig(source);
        // With no config the result is an empty set, never null.
        if (config == null) {
            return keys;
        }
        JSONObject json = config.json;
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        return keys;
    }

    public static String loadString(ConfigStore source, String key) {
        ServiceResult config = loadConfig(source);
        // Null covers both an unavailable config and a key the JSON lacks.
        if (config == null) {
            return null;
        }
        try {
            return config.json.getString(key);
        } catch (JSONException e) {
            return null;
        }
    }

    public final void addListener(ConfigUpdateListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    public final void notifyListeners(String key, ServiceResult result) {
        // A null result notifies nobody.
        if (result == null) {
            return;
        }
        synchronized (this.listeners) {
            // Holding the lock while iterating stops addListener from changing the set mid-loop.
            // Each listener gets its own runnable, so the thread and order of delivery follow the
            // executor.
            for (Object listener : this.listeners) {
                this.executor.execute(new TaskDispatchRunnable((BiConsumer) listener, key, 1, result));
            }
        }
    }

    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
}
