/*
 * Follows activities through the application lifecycle callbacks: creation appends to the list,
 * destruction removes, and each resume replaces the weak reference to the current one. It also
 * attaches draw listeners to an activity's decor view, keyed by tag, remembering listener and
 * activity so unregister can detach from the same observer.
 */
package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

/** Keeps the activities that are alive, in creation order, and the one last resumed. */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ArrayList<Activity> activities = new ArrayList<>();
    /**
     * Weak, so a finished activity is not kept alive; cleared on destroy only while it still
     * points there.
     */
    public WeakReference<Activity> activityRef;
    /** The draw listeners the view-ad boxes keep on their activity's window, by box tag. */
    private final HashMap<String, ViewTreeObserver.OnDrawListener> drawListeners = new HashMap<>();
    /**
     * The activity each tag's listener was attached to, weakly held, so removal reaches that
     * window even when another activity is passed.
     */
    private final HashMap<String, WeakReference<Activity>> drawActivities = new HashMap<>();

    /** Calls the listener on each draw of the activity's window, until unregister with the same tag. */
    public void register(Activity activity, String tag, ViewTreeObserver.OnDrawListener listener) {
        // Clearing first keeps one listener per tag; with a null activity or no window the tag
        // simply ends up unregistered.
        unregister(activity, tag);
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().getDecorView().getViewTreeObserver().addOnDrawListener(listener);
        drawListeners.put(tag, listener);
        drawActivities.put(tag, new WeakReference<>(activity));
    }

    public void unregister(Activity activity, String tag) {
        ViewTreeObserver.OnDrawListener listener = drawListeners.remove(tag);
        WeakReference<Activity> ref = drawActivities.remove(tag);
        // The remembered activity wins over the argument; if it has been collected, nothing is
        // removed.
        Activity owner = ref == null ? activity : ref.get();
        if (listener != null && owner != null && owner.getWindow() != null) {
            ViewTreeObserver observer = owner.getWindow().getDecorView().getViewTreeObserver();
            // A dead observer throws on removal, so only a live one is touched.
            if (observer.isAlive()) {
                observer.removeOnDrawListener(listener);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        // Another activity resumed since keeps its reference.
        if (activityRef != null && activityRef.get() == activity) {
            activityRef = null;
        }
    }
}
