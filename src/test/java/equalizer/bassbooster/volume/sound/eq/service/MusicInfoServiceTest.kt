/*
 * Checks that MusicInfoService reads the active media session's metadata and posts it as a
 * MusicInfoEvent, and that it drops its controller callback when destroyed.
 */
package equalizer.bassbooster.volume.sound.eq.service

import android.content.ComponentName
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.provider.Settings
import events.MusicInfoEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MusicInfoServiceTest {
    /**
     * Volatile because the subscriber may run on a thread other than the one polling it below.
     */
    @Volatile
    private var received: MusicInfoEvent? = null

    @Subscribe
    fun onMusicInfo(event: MusicInfoEvent) {
        received = event
    }

    @Test
    fun theActiveSessionsTitleReachesASubscriber() {
        val app = RuntimeEnvironment.getApplication()
        // Lists the service as an enabled notification listener, which Android requires before
        // another app's active sessions can be read.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MusicInfoService::class.java).flattenToString())
        val controller = MediaSession(app, "player").controller
        shadowOf(controller).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song")
            .putString(MediaMetadata.METADATA_KEY_ARTIST, "Singer").build())
        // Makes the controller one of the sessions the manager reports as active.
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(controller)
        // Registered before the service is created, so the event it posts on start is not missed.
        EventBus.getDefault().register(this)

        val service = Robolectric.buildService(MusicInfoService::class.java).create()

        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 s.
        while (received == null && System.currentTimeMillis() < end) Thread.sleep(10)
        EventBus.getDefault().unregister(this)
        assertEquals("Song", received?.songInfo?.title)
        assertEquals("Singer", received?.songInfo?.artist)

        // a restart reads the sessions again, and the end of the service lets go of them: no
        // controller keeps a callback into it
        service.startCommand(0, 1)
        // One callback after a restart shows that reading the sessions again does not leave a
        // second callback on the same controller.
        assertEquals(1, shadowOf(controller).callbacks.size)
        service.destroy()
        assertEquals(0, shadowOf(controller).callbacks.size)
    }
}
