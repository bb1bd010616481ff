package talnoto

import app.dordavo.DordaVoConfigs
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the edge-lighting flag, then runs the theme load on the main
// dispatcher.
suspend fun SelectThemeLoadJob(activity: SelectThemeActivity) {
    // Read on the caller's dispatcher, so only the load itself runs on Main.
    val enabled = DordaVoConfigs.isDordaVoEnable()
    withContext(Dispatchers.Main) {
        selectThemeLoad(activity, enabled)
    }
}
