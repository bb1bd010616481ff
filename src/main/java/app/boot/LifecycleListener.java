/*
 * Declares two no-argument callbacks, named for all activities stopping or all being destroyed.
 */
package app.boot;

public interface LifecycleListener {
    void onAllActivitiesStopped();
    void onAllActivitiesDestroyed();
}
