package app.callbacks;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * INTERIM stand-in for src/main/java/app/callbacks/ActionHandler.kt ("edge" brings the real one
 * in): only kind 14, the preview's preset list. Of the loaded presets it keeps those named in
 * MusicPreviewActivity.previewPresetNames, in that order, shows them and selects the first cell.
 * Delete this file when the real one compiles.
 */
public final class ActionHandler implements Function1<Object, Object> {
    public final Object target;
    public final int kind;

    public ActionHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object presets) {
        if (kind != 14 || presets == null) {
            return Unit.INSTANCE;
        }
        List<EqParameterListPreset> shown = new ArrayList<>();
        for (String name : MusicPreviewActivity.previewPresetNames) {
            for (Object item : (List<?>) presets) {
                EqParameterListPreset preset = (EqParameterListPreset) item;
                if (preset.getName().toLowerCase(Locale.ROOT).equals(name)) {
                    shown.add(preset);
                }
            }
        }
        MusicPreviewActivity activity = (MusicPreviewActivity) target;
        MusicPreviewEqPresetItemAdapter adapter = activity.getPresetAdapter();
        adapter.submitList(shown);
        adapter.selectedPosition = 0;
        adapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
