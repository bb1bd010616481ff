package app.control.binder

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import engine.EqualizerEngine

/**
 * Takes the preset list and applies the one before (backward) or after the current preset,
 * wrapping around at both ends; the equalizer is switched on first.
 */
class SwitchPresetCallback(private val backward: Boolean, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(list: Any?) {
        val presets = (list as? List<*>)?.filterIsInstance<EqParameterListPreset>()
        if (presets.isNullOrEmpty()) return
        val index = presets.indexOfFirst { it.id == EqualizerEngine.currentPreset?.id }
        val next = when {
            index == -1 -> 0
            backward -> (index - 1 + presets.size) % presets.size
            else -> (index + 1) % presets.size
        }
        if (!EqualizerEngine.eqEnabled) EqualizerEngine.setEnabled(true)
        EqualizerEngine.applyPreset(presets[next])
    }
}
