/*
 * Three independent Robolectric tests: the permission screen rechecks the microphone grant on
 * resume, the theme picker opened from the drawer saves the tapped theme and shows it again when
 * reopened, and the music preview applies a tapped preset and turns the equalizer on.
 */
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
import testing.MainLooper
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import theme.ThemeType
import app.equalizer.audio.EqInitializer
import engine.EqualizerEngine
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityMusicPreviewBinding
import kotlinx.coroutines.runBlocking
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class SideScreensTest {
    @Test
    fun aPermissionGrantedMeanwhileShowsAsGrantedOnResume() {
        val controller = Robolectric.buildActivity(ImportantPermissionActivity::class.java).setup()
        val binding = controller.get().binding as ActivityImportantPermissionBinding
        assertEquals(View.VISIBLE, binding.tvMicrophoneAllow.visibility)
        assertEquals(View.INVISIBLE, binding.ivMicrophoneAllow.visibility)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Pausing and resuming re-runs the resume-time check, which now sees RECORD_AUDIO as
        // granted.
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

        // A fresh picker built from the same intent must show the saved orange choice.
        val again = Robolectric.buildActivity(SelectThemeActivity::class.java, intent).setup().get()
        assertTrue((again.binding as ActivitySelectThemeBinding).ivSelectOrangeBtn.isSelected)
    }

    /** The preview shows the nine presets it names; a tapped cell's preset is applied with the equalizer on. */
    @Test
    fun thePreviewAppliesATappedPreset() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { EqInitializer.initialize(app as equalizer.bassbooster.volume.sound.eq.App) }
        // The equalizer is switched off first, so the later check shows that the tap turned it on.
        EqualizerEngine.setEnabled(false)
        // Every media source reports 2000 ms of duration and no preparation delay, so the
        // preview's MediaPlayer can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2000, 0) }
        val preview = Robolectric.buildActivity(MusicPreviewActivity::class.java).setup().get()
        val adapter = preview.presetAdapter
        // The presets load asynchronously; wait for at least nine.
        MainLooper.settle { adapter.itemCount >= 9 }
        assertEquals(MusicPreviewActivity.presetNames, adapter.items.map { it.name })

        val list = (preview.binding as ActivityMusicPreviewBinding).rvEqPreset
        // A RecyclerView binds view holders only after measure and layout, so without these
        // findViewHolderForAdapterPosition would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Position 4 in presetNames is expected to be "pop".
        list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
        assertEquals("pop", EqualizerEngine.currentPreset.name)
        assertTrue(EqualizerEngine.eqEnabled)
        assertEquals(4, adapter.selectedPosition)
    }
}
