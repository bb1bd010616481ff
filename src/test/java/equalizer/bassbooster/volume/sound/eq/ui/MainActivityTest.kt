package equalizer.bassbooster.volume.sound.eq.ui

import android.content.Intent
import android.os.Looper
import app.dordavo.DordaVoManager
import app.equalizer.audio.EqInitializer
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment
import equalizer.bassbooster.volume.sound.eq.ui.fragment.SubFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        DordaVoManager.instance = MarqueeCircleWithShapeView(app, null) // as DordaVoSetup at start
        runBlocking { EqInitializer.initialize(app) }
    }

    private fun open(intent: Intent): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun fourTabsAndTheExtraPicksThePage() {
        val app = RuntimeEnvironment.getApplication()
        val sub = open(Intent(app, MainActivity::class.java).putExtra("startFragment", 3))
        assertEquals(4, sub.binding.tabLayout.tabCount)
        assertEquals(3, sub.binding.tabLayout.selectedTabPosition)
        assertTrue(sub.supportFragmentManager.findFragmentByTag("f3") is SubFragment)

        val eq = open(Intent(app, MainActivity::class.java))
        assertEquals(0, eq.binding.vpMain.currentItem)
        assertTrue(eq.supportFragmentManager.findFragmentByTag("f0") is EqFragment)
        eq.binding.tabLayout.getTabAt(3)!!.select()
        assertEquals(3, eq.binding.vpMain.currentItem)
    }
}
