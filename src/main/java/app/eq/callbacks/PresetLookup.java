/*
 * Looks up one preset by name and index in EqStore.eqDao and completes the callback's emitter
 * once, or throws if the store has not been set.
 */
package app.eq.callbacks;

import app.messaging.FutureSource2;

import app.rx.Callback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import eqstore.EqStore;

import app.equalizer.audio.PresetQueries;

/* Emits the preset with the given name and index, or a plain Object when there is none. */
public final class PresetLookup implements Function1 {
    public final String name;
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        Callback callback = (Callback) obj;
        Intrinsics.checkNotNullParameter(callback, "it");
        FutureSource2 futureSource2 = EqStore.eqDao;
        if (futureSource2 != null) {
            String str = this.name;
            int i = this.index;
            Object preset = PresetQueries.getPresetByName(futureSource2, str, i);
            // An RxJava single emitter does not accept null, so a missing preset is signalled by a
            // fresh Object. Subscribers must test the type, because that Object equals nothing
            // else.
            Object result = preset == null ? new Object() : preset;
            callback.emitter.onSuccess(result);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eqDao");
        throw null;
    }

    public PresetLookup(String str, int i) {
        this.name = str;
        this.index = i;
    }
}
