package talnoto

import equalizer.bassbooster.volume.sound.eq.R
import android.media.MediaPlayer
import app.ui.coroutine.SuspendBlock
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Under the activity's lock, makes the preview's player on the bundled clip (looping) once, sets
 * the progress bar's maximum to its length and starts the progress tick (message 1001).
 */
suspend fun musicPreviewPrepare(activity: MusicPreviewActivity) {
    activity.scope.withLock {
        if (activity.mediaPlayer == null) {
            val player = MediaPlayer.create(activity, R.raw.music_preview) ?: return@withLock
            player.isLooping = true
            activity.mediaPlayer = player
            activity.isLoaded = true
            (activity.binding as ActivityMusicPreviewBinding).progressMusic.maxProgress = player.duration.toFloat()
            activity.handler.sendEmptyMessage(1001)
        }
    }
}

/** The preview's load as the block the activity launches. */
class MusicPreviewLoadJob(val activity: MusicPreviewActivity, completion: Continuation<*>?) :
    SuspendBlock({ MusicPreviewLoadJob(activity) })

/** The preview's player release as the block the activity launches. */
class MusicPreviewReleaseJob(val activity: MusicPreviewActivity, completion: Continuation<*>?) :
    SuspendBlock({ MusicPreviewReleaseJob(activity) })

/** Resumes the preview's player off the main thread. */
class MediaPlayerResumeJob(val player: MediaPlayer, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        player.start()
        return Unit
    }
}

/** The survey check after the tab interstitial, as the block MainTabConfigurator launches. */
class MainActivityFlagJob(val activity: equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity, completion: Continuation<*>?) :
    SuspendBlock({ MainActivityFlagJob(activity) })
