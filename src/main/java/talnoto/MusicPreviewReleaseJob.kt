package talnoto

import app.equalizer.audio.MediaKeyController
import app.equalizer.audio.MediaPlayPauseKeyCoroutine
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

// Under the activity's lock, stops and releases the preview player and clears
// it; if the activity is loaded, launches MediaPlayPauseKeyCoroutine(false) on
// the IO dispatcher.
suspend fun MusicPreviewReleaseJob(activity: MusicPreviewActivity) {
    activity.scope.withLock {
        val mp = activity.mediaPlayer
        if (mp != null) {
            // stop() only when playing; release() runs either way.
            if (mp.isPlaying) mp.stop()
            mp.release()
            if (activity.isLoaded) {
                // Launched without waiting, so the lock is freed before the key event runs.
                MediaKeyController.scope.launch(Dispatchers.IO) {
                    app.util.CoroutineLauncher.execute(MediaPlayPauseKeyCoroutine(false, null))
                }
            }
        }
        // Cleared even when already null, so later calls see no player.
        activity.mediaPlayer = null
    }
}
