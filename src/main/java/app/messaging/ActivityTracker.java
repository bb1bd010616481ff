/*
 * Handles Android activity lifecycle callbacks in one of two modes, chosen by the constructor that
 * was used. In mode 0 it watches the launch Intent of each newly created activity and, the first
 * time it sees an Intent, logs notification-open analytics from that Intent's extras. In mode 1 it
 * keeps the App's currentActivity pointing at the most recently resumed activity and clears it
 * when that activity stops. Both modes share the state field: it holds a weak-keyed set of intents
 * in mode 0 and the App in mode 1. On API 25 and below, the analytics call is posted to the main
 * looper instead of running inline.
 */
package app.messaging;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import equalizer.bassbooster.volume.sound.eq.App;

import kotlin.jvm.internal.Intrinsics;
import appcore.AnalyticsApp;
import analytics.AnalyticsImpl;
import analytics.AnalyticsProvider;
import flags.AnalyticsFlags;
import logging.Logger2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Selects the branch in every callback. The no-arg constructor sets 0 and the App constructor
     * sets 1; any non-zero value takes the default branches.
     */
    public final int kind;
    /**
     * In mode 0 this is a Set<Intent> backed by a WeakHashMap, so an entry disappears once nothing
     * else references its intent. In mode 1 it is the App. The casts in each callback rely on kind
     * matching the type stored here.
     */
    public final Object state;

    public ActivityTracker() {
        this.kind = 0;
        this.state = Collections.newSetFromMap(new WeakHashMap());
    }

    /**
     * Reads the nested "gcm.n.analytics_data" bundle from the extras. A RuntimeException while
     * reading them leaves the bundle null, and then nothing is logged. Logging runs only when
     * "google.c.a.e" equals "1". If "google.c.a.tc" also equals "1", a campaign event is sent as
     * well, keyed by "google.c.a.c_id". Logger2.logEvent is called whenever the first check
     * passed, whether or not the campaign step ran.
     */
    public static void logNotificationAnalytics(Intent intent) {
        Bundle bundle = null;
        try {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                bundle = extras.getBundle("gcm.n.analytics_data");
            }
        } catch (RuntimeException unused) {
        }
        if ((bundle == null ? false : "1".equals(bundle.getString("google.c.a.e"))) != false) {
            if (bundle != null && "1".equals(bundle.getString("google.c.a.tc"))) {
                AnalyticsApp analytics = AnalyticsApp.getInstance();
                // The container must be initialised before the service lookup. If the lookup
                // returns null, both the user property and the campaign event are skipped.
                analytics.ensureInitialized();
                AnalyticsProvider analyticsProvider = (AnalyticsProvider) analytics.container.getService(AnalyticsProvider.class);
                if (analyticsProvider != null) {
                    String string = bundle.getString("google.c.a.c_id");
                    AnalyticsImpl analyticsImpl = (AnalyticsImpl) analyticsProvider;
                    if (!AnalyticsFlags.reserved.contains("") && AnalyticsFlags.isAllowed("", "")) {
                        analyticsImpl.delegate.setUserProperty("", "", string);
                    }
                    // The campaign value is whatever "google.c.a.c_id" held, which is null when
                    // that key is absent.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("source", "Firebase");
                    bundle2.putString("medium", "notification");
                    bundle2.putString("campaign", string);
                    analyticsImpl.logEvent("", "", bundle2);
                }
            }
            Logger2.logEvent(bundle, "");
        }
    }

    private final void onActivityAttached(Activity activity) {
    }

    private final void onActivityReady(Activity activity) {
    }

    private final void onActivityRestore(Activity activity, Bundle bundle) {
    }

    private final void onActivityExit(Activity activity) {
    }

    private final void onActivityDetached(Activity activity) {
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                Intent intent = activity.getIntent();
                // Set.add returns false for an Intent object already recorded. This stops a second
                // activity created with the same Intent instance from logging the same
                // notification open twice.
                if (intent != null && ((Set) this.state).add(intent)) {
                    // On API 25 (N_MR1) and below, logging is deferred by posting a kind-0
                    // TypedRunnable to the main looper. On newer versions it runs directly inside
                    // onActivityCreated.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        new Handler(Looper.getMainLooper()).post(new TypedRunnable(0, this, intent));
                        return;
                    } else {
                        logNotificationAnalytics(intent);
                        return;
                    }
                }
                return;
            default:
                // Mode 1 does nothing on creation beyond the null check on the activity.
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    public final void onActivityDestroyed(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    public final void onActivityPaused(Activity activity) {
        switch (this.kind) {
            case 0:
                // The entry is removed only when the activity is finishing. A paused activity that
                // is not finishing keeps its intent recorded, so it stays deduplicated; once the
                // activity finishes, the same Intent object can be logged again.
                if (activity.isFinishing()) {
                    ((Set) this.state).remove(activity.getIntent());
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    public final void onActivityResumed(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                // Mode 1 records each resumed activity as the App's current one.
                App app = (App) this.state;
                app.currentActivity = activity;
                return;
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(bundle, "outState");
                break;
        }
    }

    public final void onActivityStarted(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                break;
        }
    }

    public final void onActivityStopped(Activity activity) {
        switch (this.kind) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(activity, "activity");
                App app = (App) this.state;
                // currentActivity is cleared only if it still refers to the activity being
                // stopped. A stop from an older activity that arrives after a newer one has
                // resumed therefore leaves the newer reference in place.
                if (Intrinsics.areEqual(app.currentActivity, activity)) {
                    app.currentActivity = null;
                    return;
                }
                return;
        }
    }

    /**
     * Mode 1 constructor. The App passed here is what onActivityResumed and onActivityStopped cast
     * state to.
     */
    public ActivityTracker(App app) {
        this.kind = 1;
        this.state = app;
    }
}
