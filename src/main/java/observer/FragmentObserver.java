package observer;

import androidx.lifecycle.LifecycleOwner;

import engine.EffectType;
import engine.EqualizerEngine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Hands the engine's change events to a page for as long as the page lives. */
public final class FragmentObserver {
    public static final FragmentObserver INSTANCE = new FragmentObserver();

    private FragmentObserver() {
    }

    public static void register(LifecycleOwner owner, Function1<EffectType, Unit> listener) {
        EqualizerEngine.addListener(owner, listener);
    }
}
