package app.callbacks;

import app.dordavo.DordaVoManager;
import app.dordavo.EdgeConfigHolder;
import app.support.PreferenceStore;
import b7.MultiActionCallback;

import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.SelectMusicAppDialog;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder;

import kotlin.jvm.functions.Function0;

/**
 * INTERIM stand-in for src/main/java/app/callbacks/ThunkDispatcher.kt, left out until its
 * library-copy cases compile: only the player pickers the screens make lazily and (case 6) a stored
 * edge-lighting setting. Case 21 is the
 * drawer's, 22 the player bar's SelectMusicAppDialog. Delete this file when the real one compiles.
 */
public final class ThunkDispatcher implements Function0 {
    public final Object payload;
    public final int caseIndex;

    public ThunkDispatcher(Object payload, int caseIndex) {
        this.payload = payload;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke() {
        if (caseIndex == 6) {
            // the stored value of an edge-lighting setting, its default when none is stored
            EdgeConfigHolder holder = (EdgeConfigHolder) payload;
            return PreferenceStore.open(DordaVoManager.getInstance().getContext(), holder.configType.name(), holder.value);
        }
        if (caseIndex == 21) {
            DrawViewHolder holder = (DrawViewHolder) payload;
            return new SelectMusicAppDialog(holder.activity, new MultiActionCallback(holder, 4));
        }
        if (caseIndex == 22) {
            MusicPlayerViewHolder holder = (MusicPlayerViewHolder) payload;
            return new SelectMusicAppDialog(holder.activity, new MultiActionCallback(holder, 6));
        }
        throw new IllegalArgumentException("ThunkDispatcher case " + caseIndex + " is not in the interim stand-in");
    }
}
