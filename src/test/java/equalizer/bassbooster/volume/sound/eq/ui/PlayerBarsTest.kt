/*
 * Robolectric tests of the player bar shown on the main screen's equalizer and VB tabs. They cover
 * the bar's media keys, which reach the shadowed AudioManager; the track title, taken from a media
 * session seen through MusicInfoService or from a player's "metachanged" broadcast; the play
 * button's fallback, which either opens a MUSIC_PLAYER activity or shows a toast; and the
 * notification's EQ and VB actions, which select tabs. Every test builds MainActivity through
 * open() after start() has set DordaVoManager.instance and initialised the engine, and end()
 * restores the state that NewProcess changed.
 */
package equalizer.bassbooster.volume.sound.eq.ui

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaMetadata
import android.media.session.MediaSession
import android.media.session.MediaSessionManager
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import app.dordavo.DordaVoManager
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.MediaKeyController
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.R
import equalizer.bassbooster.volume.sound.eq.service.ControlService
import equalizer.bassbooster.volume.sound.eq.service.MusicInfoService
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment
import equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.MainLooper
import testing.NewProcess
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerBarsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * A getter, not a stored value, so each access shadows whatever audio manager
     * MediaKeyController returns at that moment.
     */
    private val audio get() = shadowOf(MediaKeyController.getAudioManager())

    @Before
    fun start() {
        DordaVoManager.instance = MarqueeCircleWithShapeView(app, null) // as DordaVoSetup at start
        // runBlocking holds the test thread until initialisation has finished, so no activity
        // opens against a half-set engine.
        runBlocking { EqInitializer.initialize(app) }
    }

    /** The ads state a new process changed is put back for later tests. */
    @After
    fun end() = NewProcess.end()

    private fun open(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        // setup() takes the activity through create, start and resume, and the idle then runs
        // posted main-looper work so the tab fragments exist before they are looked up by tag.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * The first tab's page is registered under the tag "f0"; mBinding!! throws if its view is not
     * bound yet, so call this only after open() has idled.
     */
    private fun eqBar(main: MainActivity) = (main.supportFragmentManager.findFragmentByTag("f0") as EqFragment).mBinding!!.musicPlayer

    @Test
    fun theEqualizerTabsPlayerBarSendsKeysAndShowsTheTrack() {
        audio.clearDispatchedMediaKeyEvents()
        val bar = eqBar(open())
        bar.ivPreviousMusicBtn.performClick()
        // Each press is expected to add two dispatched key events, so counts of 2 and then 4 mark
        // the end of the first and second press; last() checks the code of the newest one.
        MainLooper.settle { audio.dispatchedMediaKeyEvents.size >= 2 }
        assertEquals(KeyEvent.KEYCODE_MEDIA_PREVIOUS, audio.dispatchedMediaKeyEvents.last().keyCode)
        bar.ivNextMusicBtn.performClick()
        MainLooper.settle { audio.dispatchedMediaKeyEvents.size >= 4 }
        assertEquals(KeyEvent.KEYCODE_MEDIA_NEXT, audio.dispatchedMediaKeyEvents.last().keyCode)

        // now playing, with notification access granted on the device
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            ComponentName(app, MusicInfoService::class.java).flattenToString())
        // A session controller carrying a title, registered with the shadowed MediaSessionManager
        // so it is listed among the active sessions.
        val session = MediaSession(app, "player").controller
        shadowOf(session).setMetadata(MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build())
        shadowOf(app.getSystemService(MediaSessionManager::class.java)).addController(session)
        // The service is created only after access is granted and the controller is registered, so
        // the session is already there when it starts looking.
        Robolectric.buildService(MusicInfoService::class.java).create()
        // The title reaches the bar asynchronously, so wait for the text rather than checking it
        // at once.
        MainLooper.settle { bar.tvMusicName.text.toString() == "Song" }
        assertEquals("Song", bar.tvMusicName.text.toString())
    }

    @Test
    fun aPlayersBroadcastNamesTheTrackOnBothTabsWithoutNotificationAccess() {
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "") // no access granted
        NewProcess.start() // the start-up registers the players' receivers, once per process
        val main = open()
        // Selecting tab 1 is what creates the "f1" page; the idle lets it attach before its
        // binding is read.
        main.binding.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val vbBar = (main.supportFragmentManager.findFragmentByTag("f1") as VbFragment).mBinding!!.musicPlayer
        val bars = listOf(eqBar(main).tvMusicName, vbBar.tvMusicName)

        // One broadcast must update both bars, since each tab shows its own bar.
        app.sendBroadcast(Intent("com.android.music.metachanged").putExtra("track", "Song"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Song", "Song"), bars.map { it.text.toString() })
        // An empty track name counts as nothing playing, so both bars fall back to the
        // no_song_playing text.
        app.sendBroadcast(Intent("com.android.music.metachanged").putExtra("track", ""))
        shadowOf(Looper.getMainLooper()).idle()
        val none = app.getString(R.string.no_song_playing)
        assertEquals(listOf(none, none), bars.map { it.text.toString() })
    }

    @Test
    fun playWithNoPlayerInFocusOpensTheInstalledPlayerOrSaysThereIsNone() {
        val main = open()
        val play = eqBar(main).ivStartMusicBtn
        // Clears any activity started while opening, so the later null check reflects only the
        // play press.
        shadowOf(app).clearNextStartedActivities()
        // Each call resets the key log and waits for the press's two key events; it then lets 1.6
        // s of looper time pass with no player starting, which is what triggers the fallback.
        fun pressPlayAndWait() {
            audio.clearDispatchedMediaKeyEvents()
            play.performClick()
            MainLooper.settle { audio.dispatchedMediaKeyEvents.size >= 2 }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600)) // nothing started playing
        }

        pressPlayAndWait()
        // With no activity answering MUSIC_PLAYER, the fallback shows the unable_open_music_player
        // toast and starts nothing.
        MainLooper.settle { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.unable_open_music_player), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        // a player installed on the device
        val player = ComponentName("com.example.player", "com.example.player.Main")
        // The player activity needs both the MUSIC_PLAYER action and CATEGORY_DEFAULT, because an
        // implicit startActivity only resolves to activities whose filter carries the default
        // category.
        shadowOf(app.packageManager).addActivityIfNotPresent(player)
        shadowOf(app.packageManager).addIntentFilterForActivity(player,
            IntentFilter("android.intent.action.MUSIC_PLAYER").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        pressPlayAndWait()
        MainLooper.settle { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity also removes the intent from the queue, so it is read once here.
        assertEquals("android.intent.action.MUSIC_PLAYER", shadowOf(app).nextStartedActivity.action)
        assertEquals(app.getString(R.string.open_music_player), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theNotificationsEqAndVbButtonsOpenThoseTabs() {
        // Creating ControlService registers its receiver for the notification's action broadcasts.
        Robolectric.buildService(ControlService::class.java).create()
        for ((action, tab) in listOf("intent_action_eq" to 0, "intent_action_vb" to 1)) {
            // setPackage keeps the broadcast within this app.
            app.sendBroadcast(Intent(action).setPackage(app.packageName))
            shadowOf(Looper.getMainLooper()).idle()
            // The receiver is expected to have started MainActivity; that intent is opened so the
            // tab it asks for can be checked.
            val main = open(shadowOf(app).nextStartedActivity)
            assertEquals(tab, main.binding.tabLayout.selectedTabPosition)
            val page = main.supportFragmentManager.findFragmentByTag("f$tab")
            assertTrue(if (tab == 0) page is EqFragment else page is VbFragment)
        }
    }
}
