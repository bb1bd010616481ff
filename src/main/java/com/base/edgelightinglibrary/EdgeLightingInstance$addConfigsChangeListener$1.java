/*
 * Waits for its lifecycle owner's destruction, then takes the stored listener out of
 * DordaVoManager.configListeners.
 */
package com.base.edgelightinglibrary;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.dordavo.DordaVoManager;
import kotlin.jvm.functions.Function1;

/** Removes a settings listener when its owner is destroyed (DordaVoManager.addConfigsChangeListener). */
public final class EdgeLightingInstance$addConfigsChangeListener$1 implements DefaultLifecycleObserver {
    private final Function1 listener;

    public EdgeLightingInstance$addConfigsChangeListener$1(Function1 listener) {
        this.listener = listener;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DordaVoManager.configListeners.remove(listener);
        // The observer then unregisters itself, so the owner's lifecycle no longer holds it or its
        // listener.
        owner.getLifecycle().removeObserver(this);
    }
}
