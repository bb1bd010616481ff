/*
 * Activity lifecycle listener that, on each resume, asks IapHolder to refresh the store data when
 * it is stale, passing the current wall-clock milliseconds.
 */
package iap.store

import android.app.Activity
import android.app.Application
import android.os.Bundle
import billing.IapHolder

/** Brings the store's data up to date whenever an activity comes to the front. */
class AppStateCallback : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) = IapHolder.instance.refreshIfStale(System.currentTimeMillis())

    /**
     * The remaining callbacks are empty because the interface requires them all.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
