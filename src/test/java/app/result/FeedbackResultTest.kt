/*
 * Defines a bare Screen activity so BaseActivity can be launched with a binding that is only an
 * empty FrameLayout. Then it checks the feedback round trip. launchReviewFlow starts
 * FeedbackActivity for a result, submitting text finishes it, and delivering that result to the
 * caller twice still shows a single ThanksDialog that is not marked rated.
 */
package app.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.equalizer.audio.ActivityResultHandler
import androidx.viewbinding.ViewBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ThanksDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

class ScreenBinding(private val root: View) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = ScreenBinding(FrameLayout(inflater.context))

        /**
         * Ignores parent and attach and uses the one-argument form, so both overloads return a
         * binding rooted in a new empty FrameLayout.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = inflate(inflater)
    }
}

class Screen : BaseActivity<ScreenBinding>()

@RunWith(RobolectricTestRunner::class)
class FeedbackResultTest {
    @Test
    fun sentFeedbackReturnsToTheCallerOnceAndIsThanked() {
        val caller = Robolectric.buildActivity(Screen::class.java).setup().get()
        caller.launchReviewFlow(ActivityResultHandler(caller, 0), null)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(FeedbackActivity::class.java.name, started.intent.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
        feedback.binding.etFeedback.setText("too loud")
        feedback.binding.tvSubmit.performClick()
        val sent = shadowOf(feedback)
        assertTrue(feedback.isFinishing)

        // The same result is delivered twice on purpose; the single shown dialog asserted below
        // shows that the second delivery adds nothing.
        shadowOf(caller).receiveResult(started.intent, sent.resultCode, sent.resultIntent)
        shadowOf(caller).receiveResult(started.intent, sent.resultCode, sent.resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val thanks = ShadowDialog.getLatestDialog() as ThanksDialog
        assertTrue(thanks.isShowing)
        assertFalse(thanks.rated)
    }
}
