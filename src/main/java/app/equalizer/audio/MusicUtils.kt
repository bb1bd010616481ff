package app.equalizer.audio

import android.content.Context

/** The music-player lookup MusicPlayerLauncher names. */
object MusicUtils {
    /** Whether an installed player can be opened (MusicPlayerCheckCoroutine's answer). */
    @JvmStatic
    fun selectMusicPackage(context: Context): Boolean =
        MusicPlayerCheckCoroutine(context, null).invokeSuspend(Unit) as Boolean
}
