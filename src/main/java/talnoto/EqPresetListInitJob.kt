package talnoto

import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Runs EqPresetListLoadJob on the IO dispatcher.
suspend fun EqPresetListInitJob(activity: EqPresetListActivity) {
    // Makes the flag read in EqPresetListLoadJob run on IO.
    withContext(Dispatchers.IO) {
        EqPresetListLoadJob(activity)
    }
}

/** Starts the preset list's load in the screen's lifecycle scope (called from Java). */
fun launchEqPresetListInit(activity: EqPresetListActivity) = activity.lifecycleScope.launch { EqPresetListInitJob(activity) }
