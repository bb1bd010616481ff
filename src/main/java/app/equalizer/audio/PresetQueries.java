/*
 * Static pass-throughs that read presets from the given FutureSource2 and add nothing of their
 * own.
 */
package app.equalizer.audio;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import java.util.List;

import app.messaging.FutureSource2;

public final class PresetQueries {
    private PresetQueries() {
    }

    public static List<EqParameterListPreset> getAllPresets(FutureSource2 dao) {
        return dao.getAll();
    }

    /**
     * The name and index go to getByName unchanged.
     */
    public static EqParameterListPreset getPresetByName(FutureSource2 dao, String name, int index) {
        return dao.getByName(name, index);
    }
}
