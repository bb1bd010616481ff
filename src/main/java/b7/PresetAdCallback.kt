package b7

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqFastPresetList
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList

/**
 * Runs after the interstitial a preset tap asked for: applies the preset through the list it was
 * picked from, 0 the main screen's quick presets (host MainActivity), 1 the preset list (host the
 * row's view holder).
 */
class PresetAdCallback(
    val adapter: Any,
    val preset: EqParameterListPreset,
    val host: Any,
    val kind: Int
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            (adapter as RvAdapterEqFastPresetList).applyPreset(preset, host as MainActivity)
        } else {
            (adapter as RvAdapterEqPresetList).applyPreset(preset, host as RvAdapterEqPresetList.ViewHolder)
        }
    }
}
