package equalizer.bassbooster.volume.sound.eq.ui.activity

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityImportantPermissionBinding
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeType

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    @Test
    fun aPermissionGrantedMeanwhileShowsAsGrantedOnResume() {
        val controller = Robolectric.buildActivity(ImportantPermissionActivity::class.java).setup()
        val binding = controller.get().binding as ActivityImportantPermissionBinding
        assertEquals(View.VISIBLE, binding.tvMicrophoneAllow.visibility)
        assertEquals(View.INVISIBLE, binding.ivMicrophoneAllow.visibility)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        controller.pause().resume()
        assertEquals(View.INVISIBLE, binding.tvMicrophoneAllow.visibility)
        assertEquals(View.VISIBLE, binding.ivMicrophoneAllow.visibility)
    }

    /** From the drawer (startFrom 2): the tapped theme is saved when the picker closes, and read back. */
    @Test
    fun theChosenThemeIsSavedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SelectThemeActivity::class.java).putExtra("startFrom", 2)
        val picker = Robolectric.buildActivity(SelectThemeActivity::class.java, intent).setup().get()
        val binding = picker.binding as ActivitySelectThemeBinding
        assertTrue(binding.drawerBlueTheme.isSelected) // blue until another is chosen
        binding.drawerOrangeTheme.performClick()
        binding.backBtn.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(picker.isFinishing)
        assertTrue(ThemeType.ORANGE.isSelected())
        assertFalse(ThemeType.BLUE.isSelected())

        val again = Robolectric.buildActivity(SelectThemeActivity::class.java, intent).setup().get()
        assertTrue((again.binding as ActivitySelectThemeBinding).ivSelectOrangeBtn.isSelected)
    }
}
