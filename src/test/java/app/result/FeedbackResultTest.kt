package app.result

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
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

        // What the feedback screen returns once the mail app has it.
        val sent = Intent().putExtra("HAS_SEND_EM", true)
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, sent)
        shadowOf(caller).receiveResult(started.intent, Activity.RESULT_OK, sent)
        ShadowLooper.idleMainLooper()
        assertEquals(1, ShadowDialog.getShownDialogs().size)
        val thanks = ShadowDialog.getLatestDialog() as ThanksDialog
        assertTrue(thanks.isShowing)
        assertFalse(thanks.rated)
    }
}
