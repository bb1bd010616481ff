package app.eq.callbacks;

import app.messaging.FutureSource2;

import app.rx.Callback;

import app.eq.ActionKind;

import app.eqdao.PresetInsertionAdapter;

import app.eqdao.PresetUpdateAdapter;

import app.dao.PresetDeletionAdapter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.RoomDatabase;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase_Impl;

import app.util.AppUtils;

import app.equalizer.audio.PresetQueries;

/* Updates (0), inserts (1) or deletes (other) the preset inside a transaction and emits the result. */
public final class PresetSaveCallback implements Function1 {
    public final int mode;
    public final EqParameterListPreset preset;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean deleted = true;
        final EqParameterListPreset preset = this.preset;
        int i = this.mode;
        Callback callback = (Callback) obj;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(callback, "it");
                FutureSource2 futureSource2 = AppUtils.sharedStore;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                EqParameterListPreset[] presets = {preset};
                RoomDatabase database = (EqParameterDataBase_Impl) futureSource2.database;
                // Throws if called from within a suspending Room transaction, because this path
                // blocks the calling thread.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                int updated;
                try {
                    updated = ((PresetUpdateAdapter) futureSource2.updateAdapter).handleMultiple(presets);
                    // Marking success before endTransaction commits the change. If handleMultiple
                    // throws, endTransaction rolls back, the exception propagates, and the
                    // callback gets nothing.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // This is the number of rows updated, which is 0 when no stored row matches the
                // preset.
                Integer count = updated;
                callback.emitter.b(count);
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(callback, "it");
                FutureSource2 futureSource2 = AppUtils.sharedStore;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                RoomDatabase database = (EqParameterDataBase_Impl) futureSource2.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                long insertedId;
                try {
                    // Follows the same commit and rollback rule as the update branch, and passes
                    // on the new row id.
                    insertedId = ((PresetInsertionAdapter) futureSource2.insertAdapter).insertAndReturnId(preset);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                Long id = insertedId;
                callback.emitter.b(id);
                return unit;
            }
            default: {
                Intrinsics.checkNotNullParameter(callback, "emitter");
                final FutureSource2 futureSource2 = AppUtils.sharedStore;
                if (futureSource2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                    throw null;
                }
                EqParameterListPreset[] presets = {preset};
                RoomDatabase database = (EqParameterDataBase_Impl) futureSource2.database;
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                int removed;
                try {
                    removed = ((PresetDeletionAdapter) futureSource2.deleteAdapter).handleMultiple(presets);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // deleted stays true only when at least one row was removed. Deleting a preset
                // that is not stored gives false and leaves the current preset unchanged.
                if (removed <= 0) {
                    deleted = false;
                }
                if (deleted) {
                    ActionKind actionKind = ActionKind.INSTANCE;
                    // Deleting the active preset falls back to the "customize" preset
                    if (Intrinsics.areEqual(preset, ActionKind.currentPreset)) {
                        // The store is read again here. If it is null, this throws after the row
                        // has already been deleted and committed.
                        FutureSource2 currentStore = AppUtils.sharedStore;
                        if (currentStore == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("eqDao");
                            throw null;
                        }
                        ActionKind.setCurrentPreset(PresetQueries.getPresetByName(currentStore, "customize", 0));
                    }
                }
                Boolean result = deleted;
                callback.emitter.b(result);
                return unit;
            }
        }
    }

    public PresetSaveCallback(EqParameterListPreset eqParameterListPreset, int i) {
        this.mode = i;
        this.preset = eqParameterListPreset;
    }
}
