package talnoto

import app.dordavo.DordaVoConfigs
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the edge-lighting flag, then runs the preset list load on the main
// dispatcher.
suspend fun EqPresetListLoadJob(activity: EqPresetListActivity) {
    // Read on the caller's dispatcher, which is IO when called from EqPresetListInitJob.
    val enabled = DordaVoConfigs.isDordaVoEnable()
    withContext(Dispatchers.Main) {
        eqPresetListLoad(activity, enabled)
    }
}
