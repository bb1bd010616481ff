/*
 * Checks the equalizer's control notification and its service binder under Robolectric. start
 * initializes the equalizer synchronously, gives NotificationUi a notification manager and a
 * builder, creates ControlService and refreshes its binder before any test reads notification
 * 1244. click sends an action broadcast limited to the app's package, then idles the main looper
 * so the receiver has run. shown inflates the notification's expanded RemoteViews and reads one
 * TextView's text, so each check sees the text the user would see.
 */
package app.control.binder

import android.app.NotificationManager
import android.content.Intent
import android.os.Binder
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.PreferenceUtils
import app.startup.ServiceBinderProxy
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.R
import equalizer.bassbooster.volume.sound.eq.service.ControlService
import equalizer.bassbooster.volume.sound.eq.ui.controller.activity.base.`BaseServiceControllerMvpController$MvpPresenterImp`
import eqstore.EqStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import service.PresenterServiceConnection

@RunWith(RobolectricTestRunner::class)
class ControlNotificationTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var service: ControlService

    @Before
    fun start() {
        // runBlocking makes the initialization finish before the notification and the service are
        // set up.
        runBlocking { EqInitializer.initialize(app) }
        // what the app's start does (AppStartupTask, ActionHandler kind 12)
        NotificationUi.notificationManager = app.getSystemService(NotificationManager::class.java)
        NotificationUi.builder = NotificationCompat.Builder(app, app.packageName)
        NotificationUi.init(app)
        service = Robolectric.buildService(ControlService::class.java).create().get()
        (service.onBind(Intent()) as ControlBinder).refresh()
    }

    private fun click(action: String) {
        app.sendBroadcast(Intent(action).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun shown(id: Int): String {
        // The binder test also expects 1244 as the service's foreground notification id. The
        // expanded view is inflated into a throwaway FrameLayout parent, and the !! fails the test
        // if the id is not found in it.
        val notification = shadowOf(NotificationUi.notificationManager).getNotification(1244)
        val view: View = notification.bigContentView.apply(app, FrameLayout(app))
        return view.findViewById<TextView>(id)!!.text.toString()
    }

    @Test
    fun notificationButtonsChangeTheLevelAndThePreset() {
        // The 150 button sets the level to 150, which the engine turns into a loudness gain of
        // 4000, and the notification's text then shows 150%.
        click("intent_action_voice_150")
        assertEquals(150, EqualizerEngine.getLevel())
        assertEquals(4000, EqualizerEngine.getLoudnessGain())
        assertEquals("150%", shown(R.id.levelTextProNotif))

        // Preset ids are looked up by name and saved, comma-joined, as the stepping order. Next
        // then moves to the second saved id (bass) and also switches the equalizer on.
        val order = listOf("customize", "bass", "rock").map { EqStore.eqDao.getByName(it, 0).id }
        PreferenceUtils.savePreference(order.joinToString(","), "save_preset_index")
        click("intent_action_eq_next")
        assertEquals(order[1], EqualizerEngine.currentPreset!!.id)
        assertEquals(true, EqualizerEngine.eqEnabled)
        assertEquals("Bass", shown(R.id.txtPreset))

        click("intent_action_switch") // the on/off button turns the equalizer effect off
        assertEquals(false, EqualizerEngine.eqEnabled)
        assertEquals(false, EqualizerEngine.getEqualizer(0)!!.enabled)
    }

    /** A binder from another process (it has no local interface) reaches the presenter wrapped in the proxy, whose transactions reach the service. */
    @Test
    fun theBindersTransactionsReachTheService() {
        val fresh = Robolectric.buildService(ControlService::class.java).create().get()
        val local = fresh.onBind(Intent())!!
        // This Binder has no attached interface, so the presenter cannot use it as a local object.
        // Every transaction is forwarded to the service's own binder with the same code, parcels
        // and flags.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = local.transact(code, data, reply, flags)
        }
        val presenter = `BaseServiceControllerMvpController$MvpPresenterImp`(app)
        PresenterServiceConnection(presenter).onServiceConnected(null, remote)
        // setEnabled and setLevel travel as parcelled transactions. Enabling also puts the service
        // in the foreground under notification 1244, and a level of 2400 arrives as a loudness
        // gain of 2400.
        val proxy = presenter.serviceBinder as ServiceBinderProxy
        proxy.setEnabled(true)
        proxy.setLevel(2400)
        assertEquals(true, fresh.serviceEnabled)
        assertEquals(2400, EqualizerEngine.getLoudnessGain())
        assertEquals(true, fresh.isForegroundStarted)
        assertEquals(1244, shadowOf(fresh).lastForegroundNotificationId)
    }

    @Test
    fun previousAndNextWrapAround() {
        val order = listOf("customize", "bass", "rock").map { EqStore.eqDao.getByName(it, 0).id }
        PreferenceUtils.savePreference(order.joinToString(","), "save_preset_index")
        // With the saved order, previous from the first id wraps to the last, and next from the
        // last wraps back to the first.
        click("intent_action_eq_previous")
        assertEquals(order[2], EqualizerEngine.currentPreset!!.id)
        click("intent_action_eq_next")
        assertEquals(order[0], EqualizerEngine.currentPreset!!.id)
        // without a saved order the sorted list is stepped through: back from "customize" is its last preset
        PreferenceUtils.savePreference("", "save_preset_index")
        click("intent_action_eq_previous")
        // Without a saved order, the change is polled for up to 5 s of real time, idling the main
        // looper every 10 ms, because a single idle is not enough for it to land.
        val end = System.currentTimeMillis() + 5000
        while (EqualizerEngine.currentPreset!!.id == order[0] && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("piano", EqualizerEngine.currentPreset!!.name)
    }
}
