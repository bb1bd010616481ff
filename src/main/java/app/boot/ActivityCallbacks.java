/*
 * Listener type that ActivityLifecycleTracker casts each entry of baseApp.callbacks to before
 * forwarding events.
 */
package app.boot;

import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {

}
