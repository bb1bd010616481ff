package talnoto

import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs EqPresetListLoadJob on the IO dispatcher.
suspend fun EqPresetListInitJob(activity: EqPresetListActivity) {
    // Makes the flag read in EqPresetListLoadJob run on IO.
    withContext(Dispatchers.IO) {
        EqPresetListLoadJob(activity)
    }
}
