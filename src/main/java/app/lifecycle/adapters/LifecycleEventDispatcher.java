/*
 * Lifecycle observer whose kind picks one of two static handlers. Kind 0 passes each event, with
 * its owner and the target cast to EventTarget, to Lifecycle.a. Any other kind passes them, with
 * the target cast to SavedStateRegistryImpl, to that class's handler. The target must match the
 * kind, or the cast fails on the first event.
 */
package app.lifecycle.adapters;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.internal.SavedStateRegistryImpl;

import events.EventTarget;

public final class LifecycleEventDispatcher implements LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleEventDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                Lifecycle.a((EventTarget) this.target, lifecycleOwner, event);
                break;
            default:
                SavedStateRegistryImpl.a((SavedStateRegistryImpl) this.target, lifecycleOwner, event);
                break;
        }
    }
}
