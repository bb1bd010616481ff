package ads;

import android.view.ViewGroup;

import ads2.AdTask;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The ad containers waiting for a view ad: pending counts the requests made before ads could load;
 * each container box that awaits its banner or native ad keeps its load task until the ad is put
 * in (prepare) or the box is dropped (untrack), and whether its screen is active.
 */
public final class AdViewManager {
    public static final AdViewManager instance = new AdViewManager();
    public static final AdViewManager INSTANCE = instance;

    public final AtomicInteger pending = new AtomicInteger(0);
    private final Map<ViewGroup, AdTask> tasks = new WeakHashMap<>();
    private final Map<ViewGroup, Boolean> active = new WeakHashMap<>();

    public static boolean isTracked(ViewGroup group) {
        synchronized (instance) {
            return group != null && instance.tasks.containsKey(group);
        }
    }

    /** The box awaits the task's ad. */
    public synchronized void attach(ViewGroup group, AdTask task) {
        if (group != null) {
            tasks.put(group, task);
        }
    }

    public void loadTask(ViewGroup group, AdTask task) {
        attach(group, task);
    }

    public synchronized AdTask get(ViewGroup group) {
        return group == null ? null : tasks.get(group);
    }

    /** The box gets its ad now: it awaits nothing more. */
    public synchronized void prepare(ViewGroup group) {
        tasks.remove(group);
    }

    public synchronized void untrack(ViewGroup group) {
        tasks.remove(group);
    }

    public synchronized void onActive(ViewGroup group) {
        if (group != null) {
            active.put(group, Boolean.TRUE);
        }
    }

    public synchronized void onInactive(ViewGroup group) {
        if (group != null) {
            active.put(group, Boolean.FALSE);
        }
    }

    public synchronized boolean isActive(ViewGroup group) {
        return !Boolean.FALSE.equals(active.get(group));
    }

    /** 2 once a house-ad load failed for want of the app (TaskDispatchRunnable kind 3). */
    public final AtomicInteger loadState = new AtomicInteger(0);
    /** The house-ad request's parameters. */
    public final java.util.HashMap<String, String> params = new java.util.HashMap<>();

    /**
     * The house ads for the encoded request. The house-ad server's address is among the code's
     * hidden strings, emptied in this tree, so no request is made and the list is empty.
     */
    public java.util.ArrayList parseAds(String encodedParams, app.boot.BaseApp app) {
        return new java.util.ArrayList();
    }
}
