/*
 * Holds application-wide activity state and runs app-open ad and update-manager hooks through a
 * pause sequence. onCreate publishes the first instance, registers the lifecycle trackers, starts
 * the remote-config fetch, re-registers the UpdateManager entries, increments a stored launch
 * count and gives each non-main process its own WebView data directory. dispatchPause, the body of
 * pendingRunnable, calls resumeTasks and then pauseTasks. Each of these runs only when its counter
 * is 0 and its enable flag is set; it walks tasks by kind and records a code in the static state.
 * This class sets the counters only to 0, in the constructor, and otherwise reads them as gates.
 */
package app.boot;

import app.ads.ActivityCallbacks;
import app.ads.AppOpenManager;
import app.ads.AdRefreshTask;
import executor.TaskExecutor;
import tracking.ActivityTracker;
import app.update.UpdateManager;
import app.util.AppUtils;
import ads.TimestampStore;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseApp extends Application {

    /**
     * Last phase code: 3 from dispatchPause when pendingCount is 0, 4 from resumeTasks and 5 from
     * pauseTasks; hasLifecycleState tests for 4 or 5.
     */
    public static int state;

    /**
     * Set by the first onCreate and never replaced; RemoteConfigLoader.fetchRemoteConfig
     * dereferences it.
     */
    public static BaseApp instance;

    public Activity currentActivity;

    /**
     * Bound to the main looper, so anything it runs executes on the UI thread; pauseTasks removes
     * pendingRunnable from it.
     */
    public final Handler mainHandler;

    /**
     * ActivityCallbacks entries walked by dispatchPause, resumeTasks and pauseTasks. A kind 0
     * entry is cast to AppOpenManager; in pauseTasks every other kind is cast to UpdateManager, so
     * a target of another type would throw there.
     */
    public final ArrayList tasks;

    /**
     * Holds app.ads.ActivityTracker entries; onCreate swaps the UpdateManager's tracker in this
     * list.
     */
    public final ArrayList callbacks;

    /**
     * Gate for pauseTasks, which does its work only when this is 0.
     */
    public int createdCount;

    /**
     * Gate for resumeTasks, which does its work only when this is 0.
     */
    public int startedCount;

    /**
     * Gate for dispatchPause's own block, which runs only when this is 0.
     */
    public int pendingCount;

    /**
     * All three flags start true. resumeEnabled gates resumeTasks and is set again by
     * dispatchPause; startEnabled gates pauseTasks and is set by resumeTasks; createEnabled is set
     * by pauseTasks.
     */
    public boolean resumeEnabled;

    public boolean startEnabled;

    public boolean createEnabled;

    /**
     * Created once so that removeCallbacks in pauseTasks matches the same Runnable object; a new
     * method reference each time would be a different object and would not be removed.
     */
    public final Runnable pendingRunnable;

    public BaseApp() {
        // Decodes a string whose value is discarded.
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        Looper mainLooper = Looper.getMainLooper();
        mainHandler = new Handler(mainLooper);
        tasks = new ArrayList<>();
        callbacks = new ArrayList<>();
        createdCount = 0;
        startedCount = 0;
        pendingCount = 0;
        resumeEnabled = true;
        startEnabled = true;
        createEnabled = true;
        pendingRunnable = this::dispatchPause;
    }

    /** Posted 700 ms after the last activity paused: the app is paused, then stopped or destroyed if so. */
    public final void dispatchPause() {
        // The pendingCount check guards only the tasks loop and state 3. resumeTasks and
        // pauseTasks run after it in any case, in that order, so resumeTasks can set startEnabled
        // before pauseTasks tests it.
        if (pendingCount == 0) {
            resumeEnabled = true;
            // XOR-decodes an embedded string; the result is not used
            byte[] encoded = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < encoded.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            for (ActivityCallbacks callbacks : (ArrayList<ActivityCallbacks>) tasks) {
                if (callbacks != null) {
                    switch (callbacks.kind) {
                        case 0:
                            ((AppOpenManager) callbacks.target).getClass();
                            AppOpenManager.getAdManagerConfig().getClass();
                            break;
                        default:
                            break;
                    }
                }
            }
            state = 3;
        }
        resumeTasks();
        pauseTasks();
    }

    // True when the state was last set by resumeTasks (4) or pauseTasks (5).
    public static boolean hasLifecycleState() {
        int currentState = BaseApp.state;
        return currentState == 4 || currentState == 5;
    }

    /**
     * Does its work only when createdCount is 0 and startEnabled is set. It first removes any
     * queued dispatchPause from the handler, so the queued run does not repeat this pass.
     */
    public final void pauseTasks() {
        if (createdCount == 0 && startEnabled) {
            mainHandler.removeCallbacks(pendingRunnable);
            createEnabled = true;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            for (ActivityCallbacks listener : (ArrayList<ActivityCallbacks>) tasks) {
                if (listener != null) {
                    switch (listener.kind) {
                        case 0: {
                            // For an AppOpenManager: refresh, cancel loadTask and showTask, then
                            // release whatever lookup finds for the singleton's current value. The
                            // release is skipped when lookup returns null.
                            AppOpenManager manager = (AppOpenManager) listener.target;
                            manager.refreshState();
                            AppOpenManager.getInstance();
                            TaskExecutor.getInstance().cancel(manager.loadTask);
                            TaskExecutor.getInstance().cancel(manager.showTask);
                            byte[] innerData = {};
                            byte[] innerKey = {};
                            int innerIndex = 0;
                            int innerKeyIndex = 0;
                            while (innerIndex < innerData.length) {
                                if (innerKeyIndex >= 8) {
                                    innerKeyIndex = 0;
                                }
                                innerData[innerIndex] ^= innerKey[innerKeyIndex];
                                innerIndex++;
                                innerKeyIndex++;
                            }
                            Charset innerCharset = StandardCharsets.UTF_8;
                            new String(innerData, innerCharset);
                            if (manager.lookup(AppOpenManager.getInstance().current) != null) {
                                manager.release(AppOpenManager.getInstance().current);
                            }
                            continue;
                        }
                        default: {
                            // Any kind other than 0 is cast to UpdateManager and reset: dialogBusy
                            // is cleared, both registration fields are nulled and counter is set
                            // to 0. The ActivityCallbacks entry itself stays in tasks.
                            UpdateManager updateManager = (UpdateManager) listener.target;
                            updateManager.dialogBusy.set(false);
                            updateManager.activityCallbacks = null;
                            updateManager.activityTracker = null;
                            updateManager.counter = 0;
                            continue;
                        }
                    }
                }
            }
            state = 5;
        }
    }

    /**
     * Does its work only when startedCount is 0 and resumeEnabled is set. It sets startEnabled for
     * pauseTasks and leaves resumeEnabled as it was.
     */
    public final void resumeTasks() {
        if (startedCount == 0 && resumeEnabled) {
            startEnabled = true;
            byte[] data = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < data.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                data[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            for (ActivityCallbacks listener : (ArrayList<ActivityCallbacks>) tasks) {
                if (listener != null) {
                    switch (listener.kind) {
                        case 0: {
                            // For an AppOpenManager: mark it foreground, refresh, cancel loadTask,
                            // and cancel showTask before scheduling it again to run after 200 ms.
                            // Entries of any other kind are skipped in this loop.
                            AppOpenManager manager = (AppOpenManager) listener.target;
                            manager.isForeground.set(true);
                            manager.refreshState();
                            AppOpenManager.getInstance();
                            TaskExecutor.getInstance().cancel(manager.loadTask);
                            TaskExecutor executor = TaskExecutor.getInstance();
                            AdRefreshTask showTask = manager.showTask;
                            executor.cancel(showTask);
                            TaskExecutor.getInstance().schedule(showTask, 200L);
                            continue;
                        }
                        default:
                            continue;
                    }
                }
            }
            state = 4;
        }
    }

    /**
     * Starts from the package name as a fallback, so a null ActivityManager, a null or empty
     * process list, no entry for this pid, or an exception all yield true. Otherwise the result is
     * true only when the matching process name equals the package name; a name made of the package
     * name plus ":sync" gives false.
     */
    public final boolean isMainProcess() {
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        ActivityManager activityManager = (ActivityManager) getSystemService(new String(data, charset));
        String processName = getPackageName();
        if (activityManager != null) {
            try {
                List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
                if (processes != null && !processes.isEmpty()) {
                    for (ActivityManager.RunningAppProcessInfo info : processes) {
                        if (info.pid == android.os.Process.myPid()) {
                            processName = info.processName;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return processName.equals(getPackageName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the first Application object is published. It must be set before fetchRemoteConfig,
        // which calls isMainProcess on it.
        if (instance == null) {
            instance = this;
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker(this));
        RemoteConfigLoader.fetchRemoteConfig();
        UpdateManager updateManager = UpdateManager.INSTANCE;
        app.ads.ActivityTracker oldListener = updateManager.activityTracker;
        ArrayList listeners = this.callbacks;
        // Each previous registration is removed before the new one is added and stored back on the
        // UpdateManager: a kind 1 tracker goes into callbacks and a kind 1 ActivityCallbacks into
        // tasks.
        listeners.remove(oldListener);
        listeners.add(updateManager.activityTracker = new app.ads.ActivityTracker(updateManager, 1));
        ActivityCallbacks oldCallback = updateManager.activityCallbacks;
        ArrayList callbacks = tasks;
        callbacks.remove(oldCallback);
        callbacks.add(updateManager.activityCallbacks = new ActivityCallbacks(updateManager, 1));
        // The shared tracker is created once per process, but it is registered again on every
        // onCreate call.
        if (AppUtils.activityTracker == null) {
            AppUtils.activityTracker = new ActivityTracker();
        }
        registerActivityLifecycleCallbacks(AppUtils.activityTracker);
        Context context = TimestampStore.getInstance(this).appContext;
        String key = TimestampStore.KEY_PRIMARY;
        // Increments a stored launch count: reads KEY_PRIMARY with default 0 and writes back that
        // value plus one, so 4 becomes 5 and the first launch stores 1. The value argument comes
        // before the key.
        AppUtils.putIntPreference(context, AppUtils.getIntPreference(context, 0, key) + 1, key);
        byte[] data = {};
        byte[] keyBytes = {};
        int index = 0;
        int keyIndex = 0;
        while (index < data.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= keyBytes[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // From Android P, several processes cannot share one WebView data directory, so each
        // non-main process gets a suffix equal to its process name. This must happen before that
        // process first uses a WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.equals(getPackageName(), processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }
}
