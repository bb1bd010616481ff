/*
 * Walks the like/rate survey through its dialogs, the store hand-off and the stored counters on a
 * Screen activity. ReviewPrompt.showSurveyIfNeeded opens LikelyDialog, and a like leads to
 * RateDialog, whose star count chooses between the store intent and FeedbackActivity.
 * RateDialogCheck decides from preference keys whether anything is due and whether it is the
 * survey. RateCountIncrement bumps the matching counter and stamps the show time.
 */
package app.equalizer.audio

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.result.Screen
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.LikelyDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.RateDialog
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ThanksDialog
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import testing.MainLooper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import kotlin.jvm.internal.Ref

@RunWith(RobolectricTestRunner::class)
class RateFlowTest {
    private val screen = Robolectric.buildActivity(Screen::class.java).setup().get()
    /**
     * The private preferences file named after the package; the assertions read the counters and
     * flags that the flow writes into it.
     */
    private val prefs = screen.getSharedPreferences(screen.packageName, Context.MODE_PRIVATE)

    /**
     * Hands the condition to MainLooper.settle, then asserts it, so a condition that is still
     * false afterwards fails right here.
     */
    private fun runUntil(done: () -> Boolean) {
        MainLooper.settle { done() }
        assertTrue(done())
    }

    /**
     * Calls RateDialogCallback directly instead of going through LikelyDialog, then returns the
     * newest dialog, which must be a RateDialog.
     */
    private fun rateDialogAfterALike(): RateDialog {
        RateDialogCallback(screen, Ref.BooleanRef().apply { element = true }, true).invoke(true, false)
        return ShadowDialog.getLatestDialog() as RateDialog
    }

    @Test
    fun theLikeDialogShowsOnceAndFiveStarsGoToTheStore() {
        screen.lifecycleScope.launch { ReviewPrompt.showSurveyIfNeeded(screen) }
        runUntil { ShadowDialog.getLatestDialog() is LikelyDialog }
        val likely = ShadowDialog.getLatestDialog() as LikelyDialog
        assertEquals(1, prefs.getInt("SHOW_SURVEY_TIMES", 0))

        likely.binding.tvLike.performClick()
        val rate = ShadowDialog.getLatestDialog() as RateDialog
        assertTrue(rate.isShowing)
        assertEquals(1, prefs.getInt("SHOW_RATE_TIMES", 0))
        val stars = rate.binding
        // The rate button stays disabled with no rating. Four stars enable it but leave it
        // unselected with the best group visible. Five stars select it, change its text and hide
        // that group.
        assertFalse(stars.tvRate.isEnabled)
        stars.ratingBar.rating = 4f
        assertTrue(stars.tvRate.isEnabled)
        assertFalse(stars.tvRate.isSelected)
        assertEquals(screen.getString(2131755029), stars.tvTitle.text.toString())
        assertEquals(View.VISIBLE, stars.bestGroup.visibility)
        stars.ratingBar.rating = 5f
        assertTrue(stars.tvRate.isSelected)
        assertEquals(screen.getString(2131755045), stars.tvRate.text.toString())
        assertEquals(View.GONE, stars.bestGroup.visibility)

        stars.tvRate.performClick()
        val store = shadowOf(screen).nextStartedActivityForResult.intent
        assertEquals("market://details?id=" + screen.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)
        // Returning RESULT_OK from the store activity is what records HAS_RATED and brings up a
        // ThanksDialog marked rated.
        shadowOf(screen).receiveResult(store, Activity.RESULT_OK, null)
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.getBoolean("HAS_RATED", false))
        assertTrue((ShadowDialog.getLatestDialog() as ThanksDialog).rated)

        // With HAS_RATED now set, a second showSurveyIfNeeded must complete without adding to the
        // shown dialogs.
        val shown = ShadowDialog.getShownDialogs().size
        val again = screen.lifecycleScope.launch { ReviewPrompt.showSurveyIfNeeded(screen) }
        runUntil { again.isCompleted }
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }

    @Test
    fun fewerStarsOrADislikeAskForFeedbackAndClosingAsksNothing() {
        val rate = rateDialogAfterALike()
        rate.binding.ratingBar.rating = 2f
        rate.binding.tvRate.performClick()
        assertEquals(FeedbackActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)

        RateDialogCallback(screen, Ref.BooleanRef(), false).invoke(false, false)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(screen).nextStartedActivityForResult.intent.component!!.className)

        rateDialogAfterALike().binding.ivClose.performClick()
        assertEquals(null, shadowOf(screen).nextStartedActivityForResult)
    }

    /**
     * Runs RateDialogCheck once against the stored preferences and returns the pair (show,
     * survey): whether a dialog is due and whether that dialog is the survey.
     */
    private fun check(): Pair<Boolean, Boolean> {
        val show = Ref.BooleanRef()
        val survey = Ref.BooleanRef()
        RateDialogCheck(false, show, screen, survey, null).invoke(null, null)
        return show.element to survey.element
    }

    /**
     * Replaces all preferences with one scenario. hoursAgo moves RATE_DIALOG_SHOW_TIME back in
     * whole hours, so 25 gives now minus 90 000 000 ms.
     */
    private fun state(usedEq: Boolean, surveys: Int, rates: Int, hoursAgo: Long) =
        prefs.edit().clear().putBoolean("HAS_USED_EQ", usedEq).putInt("SHOW_SURVEY_TIMES", surveys)
            .putInt("SHOW_RATE_TIMES", rates)
            .putLong("RATE_DIALOG_SHOW_TIME", System.currentTimeMillis() - hoursAgo * 3_600_000L).commit()

    @Test
    fun countersAndDayLimitsPickSurveyRateOrNothing() {
        // Each case is read off below. Without equalizer use nothing shows. At 25 hours with no
        // counts the survey shows, at 13 hours only the rate dialog, and at 11 hours nothing.
        // Three surveys with two rates still allow a rate, and three of each allow none. HAS_RATED
        // blocks it even with the show time at zero.
        state(usedEq = false, surveys = 0, rates = 0, hoursAgo = 48)
        assertFalse(check().first)
        state(usedEq = true, surveys = 0, rates = 0, hoursAgo = 25)
        assertEquals(true to true, check())
        state(usedEq = true, surveys = 0, rates = 0, hoursAgo = 13)
        assertEquals(true to false, check())
        state(usedEq = true, surveys = 3, rates = 2, hoursAgo = 13)
        assertEquals(true to false, check())
        state(usedEq = true, surveys = 3, rates = 3, hoursAgo = 48)
        assertFalse(check().first)
        state(usedEq = true, surveys = 0, rates = 0, hoursAgo = 11)
        assertFalse(check().first)
        prefs.edit().putBoolean("HAS_RATED", true).putLong("RATE_DIALOG_SHOW_TIME", 0L).commit()
        assertFalse(check().first)

        prefs.edit().clear().commit()
        val survey = Ref.BooleanRef().apply { element = true }
        // The call with survey true counts one survey and the two calls with it false count two
        // rate shows; the show time must end up stamped above zero.
        RateCountIncrement(survey, screen, null).invoke(null, null)
        survey.element = false
        RateCountIncrement(survey, screen, null).invoke(null, null)
        RateCountIncrement(survey, screen, null).invoke(null, null)
        assertEquals(1, prefs.getInt("SHOW_SURVEY_TIMES", 0))
        assertEquals(2, prefs.getInt("SHOW_RATE_TIMES", 0))
        assertNotNull(prefs.getLong("RATE_DIALOG_SHOW_TIME", 0L).takeIf { it > 0 })
    }
}
