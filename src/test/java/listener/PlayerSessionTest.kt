/*
 * Robolectric test that broadcasts from media players reach the equaliser and the event bus.
 * Opening an audio-effect session attaches an enabled equaliser under that session id, and closing
 * it removes that one while session 0 stays. A Spotify metadata broadcast posts a SongPlayer,
 * which onPlayer stores in player while the test is registered on EventBus.
 */
package listener

import android.content.Intent
import android.media.audiofx.AudioEffect
import android.os.Looper
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.RegisterReceiversCoroutine
import com.basic.playingmusiclistenerlibrary.SongPlayer
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.App
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerSessionTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Set only by onPlayer; null until an event arrives while the test is registered.
     */
    private var player: SongPlayer? = null

    @Subscribe
    fun onPlayer(event: SongPlayer) {
        player = event
    }

    /**
     * Sends a broadcast and idles the main looper so registered receivers run before the caller
     * checks anything.
     */
    private fun send(intent: Intent) {
        app.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aPlayersSessionGetsTheEqualizerAndItsTrackIsPosted() {
        runBlocking { EqInitializer.initialize(app) }
        // invokeSuspend is called directly, so the receivers are registered before the first
        // broadcast.
        RegisterReceiversCoroutine(app, null).invokeSuspend(Unit)
        // Enabled first, so a newly opened session's equaliser is created switched on.
        EqualizerEngine.setEnabled(true)

        send(Intent(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42))
        assertEquals(true, EqualizerEngine.getEqualizer(42)?.enabled)
        send(Intent(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, 42))
        assertNull(EqualizerEngine.getEqualizer(42))
        assertNotNull(EqualizerEngine.getEqualizer(0))

        // Subscribed only around the one broadcast, so player holds the event posted by that
        // broadcast.
        EventBus.getDefault().register(this)
        send(Intent("com.spotify.music.metadatachanged").putExtra("track", "Song").putExtra("artist", "Singer").putExtra("playing", true))
        EventBus.getDefault().unregister(this)
        assertEquals("Song", player?.b()?.c())
        assertEquals("com.spotify.music", player?.a())
    }
}
