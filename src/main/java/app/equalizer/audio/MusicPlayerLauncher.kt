/*
 * Opens the device's music player. The player check runs on the IO dispatcher, then an info toast
 * and a MUSIC_PLAYER intent follow, or a longer failure toast when none is found.
 */
package app.equalizer.audio

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import equalizer.bassbooster.volume.sound.eq.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicPlayerLauncher(private val activity: Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // runCatching drops any exception, such as no activity handling the intent.
        runCatching {

            val hasPlayer = withContext(Dispatchers.IO) {
                MusicUtils.selectMusicPackage(activity)
            }
            if (hasPlayer) {
                Toast.makeText(activity, R.string.open_music_player, Toast.LENGTH_SHORT).show()
                activity.startActivity(Intent("android.intent.action.MUSIC_PLAYER"))
            } else {
                Toast.makeText(activity, R.string.unable_open_music_player, Toast.LENGTH_LONG).show()
            }
        }
    }
}
