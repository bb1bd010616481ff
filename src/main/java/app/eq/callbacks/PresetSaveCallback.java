/*
 * Runs one write on EqStore.eqDao, chosen by mode, and completes the callback's emitter with its
 * outcome. The outcome is an update count, a new row id, or a Boolean for a delete. The preset is
 * fixed at construction. A successful delete of the current preset also replaces
 * EqualizerEngine.currentPreset.
 */
package app.eq.callbacks;

import app.messaging.FutureSource2;

import app.rx.Callback;





import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;


import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;

import eqstore.EqStore;

import app.equalizer.audio.PresetQueries;

/* Updates (0), inserts (1) or deletes (other) the preset inside a transaction and emits the result. */
public final class PresetSaveCallback implements Function1 {
    public final int mode;
    public final EqParameterListPreset preset;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Starts true and is cleared only when the delete reports no removed rows.
        boolean deleted = true;
        final EqParameterListPreset preset = this.preset;
        int i = this.mode;
        Callback callback = (Callback) obj;
        // Any mode other than 0 or 1, negative ones included, performs a delete.
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "it");
                FutureSource2 futureSource2 = EqStore.eqDao;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                // The DAO runs the update in a transaction; a failure rolls back, the exception
                // propagates, and the callback gets nothing.
                int updated = futureSource2.update(preset);
                // The count is boxed as an Integer. 0 means no stored row matched the preset.
                Integer count = updated;
                callback.emitter.onSuccess(count);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(callback, "it");
                FutureSource2 futureSource2 = EqStore.eqDao;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                // The row id returned by insert is emitted boxed as a Long.
                long insertedId = futureSource2.insert(preset);
                Long id = insertedId;
                callback.emitter.onSuccess(id);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "emitter");
                final FutureSource2 futureSource2 = EqStore.eqDao;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                int removed = futureSource2.delete(preset);
                // For example, a delete that returns 0 emits false and leaves the current preset
                // alone, while a delete that returns 1 emits true.
                if (removed <= 0) {
                    deleted = false;
                }
                if (deleted) {
                    // Deleting the active preset falls back to the "customize" preset
                    if (Intrinsics.areEqual(preset, EqualizerEngine.currentPreset)) {
                        // The DAO is read again and checked again before the fallback lookup.
                        FutureSource2 currentStore = EqStore.eqDao;
                        if (currentStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                            throw null;
                        }
                        EqualizerEngine.setCurrentPreset(PresetQueries.getPresetByName(currentStore, "customize", 0));
                    }
                }
                Boolean result = deleted;
                callback.emitter.onSuccess(result);
                return unit;
            }
        }
    }

    public PresetSaveCallback(EqParameterListPreset eqParameterListPreset, int i) {
        this.mode = i;
        this.preset = eqParameterListPreset;
    }
}
