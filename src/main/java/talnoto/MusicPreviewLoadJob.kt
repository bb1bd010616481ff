package talnoto

import app.callbacks.ActionHandler
import app.util.CoroutineLauncher
import equalizer.bassbooster.volume.sound.eq.model.Model
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity

// Runs the prepare step first, then queries the preset list through the
// activity's model.
suspend fun MusicPreviewLoadJob(activity: MusicPreviewActivity) {
    CoroutineLauncher.runSuspend { musicPreviewPrepare(activity) }

    val model: Model = activity.placeholderLazy.value as Model
    // Runs only after the prepare step above has returned.
    model.queryPresetList(ActionHandler(activity, 14))
}
