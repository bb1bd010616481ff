/*
 * Returns the Lifecycle of a registry owner by calling its getLifecycle_2 method, with no checks
 * of its own.
 */
package app.lifecycle.adapters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtils {
    public static Lifecycle lifecycleOf(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
