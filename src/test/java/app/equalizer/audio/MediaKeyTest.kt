/*
 * Drives MediaKeyController under Robolectric and reads back what reached the shadowed
 * AudioManager or the EventBus. The test instance subscribes itself and collects MusicPlayerEvent
 * posts into events, so each test registers before acting and unregisters afterwards. keysSent
 * polls the dispatched media keys while pumping the main looper, because the keys come from
 * coroutines.
 */
package app.equalizer.audio

import android.media.AudioAttributes
import android.os.Looper
import android.view.KeyEvent
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.App
import events.MusicPlayerEvent
import events.PlaybackStatus
import app.util.CoroutineLauncher
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MediaKeyTest {
    /**
     * A getter, so each access wraps the controller's current AudioManager in its shadow instead
     * of keeping one captured when the test object is built.
     */
    private val audioManager get() = shadowOf(MediaKeyController.getAudioManager())
    private val events = ArrayList<MusicPlayerEvent>()

    @Subscribe
    fun onEvent(event: MusicPlayerEvent) {
        events.add(event)
    }

    /**
     * Waits up to 5 s of wall-clock time for count keys, sleeping 10 ms and idling the main looper
     * on each pass. On timeout it still returns whatever was dispatched, so the caller's list
     * comparison shows how many arrived.
     */
    private fun keysSent(count: Int): List<Int> {
        val end = System.currentTimeMillis() + 5000
        while (audioManager.dispatchedMediaKeyEvents.size < count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return audioManager.dispatchedMediaKeyEvents.map { it.keyCode }
    }

    @Test
    fun aNextKeyReachesAudioManagerAndSilenceIsReported() {
        audioManager.clearDispatchedMediaKeyEvents()
        EventBus.getDefault().register(this)
        CoroutineLauncher.launch(MediaKeyController.scope, NextTrackKeyCoroutine(2, null))
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_NEXT, KeyEvent.KEYCODE_MEDIA_NEXT), keysSent(2))
        // nothing started playing within 1.5 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        // single() fails if the no-player report was posted twice or not at all.
        assertEquals(PlaybackStatus.ControlPlayerWithoutPlayerFocus, events.single().type)
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun mediaPlaybackStartingAndStoppingIsReportedOnce() {
        EventBus.getDefault().register(this)
        val manager = MediaKeyController.getAudioManager()
        manager.registerAudioPlaybackCallback(PlaybackConfigCallback(), null)
        val media = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()
        // The same media configuration is set twice, yet the assertion below expects exactly one
        // true followed by one false, so a repeated playing state must not be reported again.
        audioManager.setActivePlaybackConfigurationsFor(listOf(media), true)
        audioManager.setActivePlaybackConfigurationsFor(listOf(media), true)
        shadowOf(Looper.getMainLooper()).idle()
        audioManager.setActivePlaybackConfigurationsFor(emptyList(), true)
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.getDefault().unregister(this)
        assertEquals(listOf(true, false), events.filter { it.type == PlaybackStatus.PlayingState }.map { it.value })
    }

    @Test
    fun turningTheEqualizerOnStartsPlaybackWhenThePlayerBarIsUp() {
        runBlocking { EqInitializer.initialize(RuntimeEnvironment.getApplication() as App) }
        MediaKeyController.init()
        audioManager.clearDispatchedMediaKeyEvents()
        EqualizerEngine.setEnabled(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600))
        assertEquals(listOf(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE), keysSent(2))
    }
}
