package talnoto

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity

/** Loads every preset and hands the list to the preset list screen (on the caller's dispatcher). */
suspend fun eqPresetListLoad(activity: EqPresetListActivity, edgeLightingEnabled: Boolean) {
    @Suppress("UNCHECKED_CAST")
    activity.model.queryPresetList { list -> activity.showPresets(list as List<EqParameterListPreset>?) }
}
