/*
 * Launches a coroutine in the fragment's lifecycle scope that asks the model for presets and
 * passes them to showPresets.
 */
package talnoto

import androidx.lifecycle.lifecycleScope
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import equalizer.bassbooster.volume.sound.eq.model.Model
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment
import kotlinx.coroutines.launch

/** Loads the presets for the equalizer page's quick list. */
fun launchLoadPresets(fragment: EqFragment, model: Model) = fragment.lifecycleScope.launch {
    // The callback's list is cast unchecked; a null list stays null.
    @Suppress("UNCHECKED_CAST")
    model.queryPresetList { list -> fragment.showPresets(list as List<EqParameterListPreset>?) }
}
