package app.eq.callbacks;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Takes the row count of a preset update: an updated current preset is applied again, and the
 * callback learns whether a row was updated.
 */
public final class SavePresetCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Function1<Boolean, Unit> callback;
    public final EqParameterListPreset preset;

    public SavePresetCallback(int kind, Function1<Boolean, Unit> callback, EqParameterListPreset preset) {
        this.kind = kind;
        this.callback = callback;
        this.preset = preset;
    }

    @Override
    public Unit invoke(Object count) {
        boolean updated = count instanceof Integer && (Integer) count > 0;
        EqParameterListPreset current = EqualizerEngine.currentPreset;
        if (updated && current != null && current.getId() == preset.getId()) {
            EqualizerEngine.applyPreset(preset);
        }
        if (callback != null) callback.invoke(updated);
        return Unit.INSTANCE;
    }
}
