/*
 * Robolectric tests of the launcher path and of the main screen's drawer. A first start goes from
 * the splash to the theme picker and the preview, then to MainActivity, while a later start goes
 * straight to MainActivity. launch() steps the main looper and real time together because the
 * splash waits on a real-time clock. Every built controller is kept in opened, so end() can
 * destroy the screens and reset billing and premium state before the next test.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.view.GravityCompat
import billing.IapHolder
import billing.VipManager
import com.android.billingclient.api.BillingClient
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.LikelyDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ThanksDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.MainLooper
import theme.ThemeType
import java.time.Duration

/** A new user's first start from the launcher, the next start, and the drawer's rows. */
@RunWith(RobolectricTestRunner::class)
class FirstStartAndDrawerTest {
    private val app = RuntimeEnvironment.getApplication() as App
    /**
     * Every controller built through launch() or open(), in build order.
     */
    private val opened = ArrayList<ActivityController<*>>()

    /** The screens end as the system ends them, so none outlives the test; the store forgets a test's purchase, the app its premium state. */
    @After
    fun end() {
        // Reversed so the most recently opened screen is torn down first.
        opened.reversed().forEach { it.pause().stop().destroy() }
        BillingClient.clearRecordedPurchases()
        // Only when a test left premium on, the entitlements are refreshed and the test waits
        // until VIP reads false, so the next test starts as a non-subscriber.
        if (VipManager.isVip()) {
            IapHolder.instance.entitlements!!.refresh(null)
            MainLooper.settle { !VipManager.isVip() }
        }
    }

    /** Starts the launcher activity and runs the looper until it has started the next screens. */
    private fun launch(): Map<String, Intent> {
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().also { opened.add(it) }.get()
        val started = HashMap<String, Intent>()
        // the splash waits for its ad up to the ads config's maxWait, counted in real time (a subscriber gets none)
        val end = System.currentTimeMillis() + 10_000
        // Loops until at least one started activity has been seen.
        while (started.isEmpty() && System.currentTimeMillis() < end) {
            // Each pass advances looper time by 100 ms and also sleeps 10 ms of real time, since
            // the splash's wait is counted on the wall clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
            // Drains every queued start, keyed by class name; a second start of the same class
            // replaces the first, and component!! requires explicit intents.
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started[it.component!!.className] = it }
        }
        assertTrue(splash.isFinishing)
        return started
    }

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        val activity = Robolectric.buildActivity(type, intent).setup().also { opened.add(it) }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** A first start: the picker over the preview; a card picked, then the preview's Next. */
    private fun firstStart(): MainActivity {
        val screens = launch()
        // A first start opens exactly the theme picker and the preview.
        assertEquals(setOf(SelectThemeActivity::class.java.name, MusicPreviewActivity::class.java.name), screens.keys)
        val picker = open(SelectThemeActivity::class.java, screens[SelectThemeActivity::class.java.name]!!)
        (picker.binding as ActivitySelectThemeBinding).orangeThemeBorder.performClick()
        // The second of looper time lets the picker save the card and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(picker.isFinishing)
        assertTrue(ThemeType.ORANGE.isSelected())

        val preview = open(MusicPreviewActivity::class.java, screens[MusicPreviewActivity::class.java.name]!!)
        (preview.binding as ActivityMusicPreviewBinding).conNext.performClick()
        assertTrue(preview.isFinishing)
        // The preview's Next is expected to start MainActivity.
        val main = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        return open(MainActivity::class.java, main)
    }

    /** A later start from the launcher. */
    private fun nextStart(): MainActivity {
        val screens = launch()
        // Once the first start has been completed, the launcher leads only to MainActivity.
        assertEquals(setOf(MainActivity::class.java.name), screens.keys)
        return open(MainActivity::class.java, screens.values.first())
    }

    /**
     * Taps the menu button, idles, and returns the drawer's binding.
     */
    private fun drawerOf(main: MainActivity) = main.binding.ivMenu.performClick().let {
        shadowOf(Looper.getMainLooper()).idle()
        main.drawViewHolder.value.binding
    }

    @Test
    fun aFirstInstallPicksAThemeSeesThePreviewAndTheNextStartGoesStraightToTheMainScreen() {
        firstStart()
        nextStart()
    }

    @Test
    fun theFirstMenuTapOpensTheDrawer() {
        val main = firstStart()
        drawerOf(main)
        assertTrue(main.binding.dlDrawer.isDrawerOpen(GravityCompat.START))
    }

    /** A subscriber gets no ad popup, so no survey check runs before the row's flow. */
    @Test
    fun theRateRowRunsTheRatingFlow() {
        // The purchase is recorded and VIP is awaited before launching, so the splash and the main
        // screen both see a subscriber.
        BillingClient.recordPurchase("premium_yearly")
        MainLooper.settle { VipManager.isVip() }
        val main = firstStart()
        val prefs = main.getSharedPreferences(main.packageName, Context.MODE_PRIVATE)
        // The condition never holds, so settle runs its whole course before the preference is
        // checked.
        MainLooper.settle { false }
        assertFalse(prefs.contains("RATE_DIALOG_SHOW_TIME"))

        drawerOf(main).tvDrawerRate.performClick()
        MainLooper.settle { ShadowDialog.getLatestDialog() is LikelyDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The rate row counts one rating action in the app's own preferences.
        assertEquals(1, prefs.getInt("RATE_ACTION_TIMES", 0))
    }

    @Test
    fun theFeedbackRowOpensFeedbackAndASentOneIsThanked() {
        val main = firstStart()
        drawerOf(main).tvDrawerFeedback.performClick()
        // Feedback is started for a result, so it is read from the main activity's
        // started-for-result queue.
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(FeedbackActivity::class.java.name, started.intent.component!!.className)
        val feedback = open(FeedbackActivity::class.java, started.intent)
        feedback.binding.etFeedback.setText("too quiet")
        feedback.binding.tvSubmit.performClick()
        // The feedback screen's result code and data are handed back to MainActivity as its
        // activity result, and that result is what leads to the thanks dialog.
        shadowOf(main).receiveResult(started.intent, shadowOf(feedback).resultCode, shadowOf(feedback).resultIntent)
        MainLooper.settle { ShadowDialog.getLatestDialog() is ThanksDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun theParameterWaveRowTogglesAndItsStoredStateShowsInTheNextDrawer() {
        val first = drawerOf(firstStart())
        // The stored default may reach the drawer asynchronously, so wait for the selected state.
        MainLooper.settle { first.ivParameterWave.isSelected }
        assertTrue(first.ivParameterWave.isSelected) // on by default
        first.clDrawerParameterWave.performClick()
        assertFalse(first.ivParameterWave.isSelected)

        // The drawer on a later launch reads the stored off state.
        val next = drawerOf(nextStart())
        assertFalse(next.ivParameterWave.isSelected)
    }
}
