package app.ui.coroutine

import app.equalizer.audio.AppConfigs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.MusicApp
import kotlin.coroutines.Continuation

/** Keeps the music player picked in the drawer's picker as the player to open (saved off the main thread). */
class ActionCoroutine(val musicApp: MusicApp, completion: Continuation<*>?) :
    SuspendBlock({ saveMusicApp(musicApp) })

/** The same for the player bar's picker. */
typealias PlayerCoroutine = ActionCoroutine

suspend fun saveMusicApp(musicApp: MusicApp) = withContext(Dispatchers.IO) {
    AppConfigs.getCurrentToMusicAppPackageName().setValue(musicApp.packageName)
}
