package app.result

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.viewbinding.ViewBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.FeedbackActivity
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

class ScreenBinding(private val root: View) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = ScreenBinding(FrameLayout(inflater.context))
    }
}

class Screen : BaseActivity<ScreenBinding>()

@RunWith(RobolectricTestRunner::class)
class FeedbackResultTest {
    @Test
    fun sentFeedbackReturnsToTheCallerOnce() {
        val caller = Robolectric.buildActivity(Screen::class.java).setup().get()
        val results = ArrayList<ActivityResult>()
        caller.launchReviewFlow(ActivityResultCallback<ActivityResult> { results.add(it) }, null)
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(FeedbackActivity::class.java.name, started.intent.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started.intent).setup().get()
        feedback.binding.etFeedback.setText("too loud")
        feedback.binding.tvSubmit.performClick()
        val sent = shadowOf(feedback)
        assertTrue(feedback.isFinishing)

        shadowOf(caller).receiveResult(started.intent, sent.resultCode, sent.resultIntent)
        shadowOf(caller).receiveResult(started.intent, sent.resultCode, sent.resultIntent)
        ShadowLooper.idleMainLooper()
        assertEquals(1, results.size)
        assertEquals(Activity.RESULT_OK, results[0].resultCode)
        assertTrue(results[0].data!!.getBooleanExtra("HAS_SEND_EM", false))
    }
}
