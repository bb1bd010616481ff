/*
 * Checks the equalizer engine against Robolectric's audio effects. start() resets the engine and
 * runs EqInitializer, which seeds the stored presets. The tests then read EqStore, apply presets
 * to session 0's Equalizer, and save, rename and delete presets through Model and BasicMvpModel
 * tasks. await bridges those io-then-main tasks to the test thread by idling the main looper.
 * deviceEqualizer gives the effect a five-band device range, and sortedList runs the preset list
 * loader directly.
 */
package engine

import android.media.AudioManager
import android.media.audiofx.AudioEffect
import android.media.audiofx.Equalizer
import android.os.Looper
import app.eq.callbacks.PresetListLoader
import app.eq.callbacks.PresetSaveCallback
import app.equalizer.audio.EqInitializer
import com.basic.mvp.BasicMvpModel
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.model.Model
import eqstore.EqStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EqualizerEngineTest {

    /**
     * The 32 built-in preset names, in the order the sorted list must show them after "customize".
     */
    private val names = listOf("normal", "custom", "bass", "enhance", "electronic_bass", "pop", "rock",
        "flow_bass", "electronic", "classical", "heavy_metal", "rap", "dj", "plate", "acg", "jazz", "live",
        "vocals", "blues", "country", "slow", "folk", "dance", "lo_fi_mood", "stereo_surround", "vocal_focus",
        "airwave", "vocal_booster", "rnb", "hiphop", "deep", "piano")

    @Before
    fun start() {
        // Clears the engine's handler and session 0 before initialize runs, so each test starts
        // from the state start-up builds rather than what the last test left.
        EqualizerEngine.handler = null
        EqualizerEngine.closeSession(0)
        runBlocking { EqInitializer.initialize(RuntimeEnvironment.getApplication() as App) }
    }

    /** Runs a BasicMvpModel task (io, then main) to its end and hands back what it delivered. */
    private fun <T> await(run: ((T) -> Unit) -> Unit): T {
        // Unit, not null, marks "nothing delivered yet", so a task that delivers null still ends
        // the wait. After 5 s without a delivery, Unit is handed back and the caller's cast or
        // assertion fails.
        var result: Any? = Unit
        run { result = it }
        val end = System.currentTimeMillis() + 5000
        while (result == Unit && System.currentTimeMillis() < end) {
            // Sleeping gives the io thread time; idling then runs the main-thread callback that
            // sets result.
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Gives Robolectric's equalizer a device's band layout: +-15 dB, centres 60 Hz to 14 kHz. */
    private fun deviceEqualizer(): Equalizer {
        val equalizer = EqualizerEngine.getEqualizer(0)!!
        // Levels are in millibels, so -1500..1500 is ±15 dB.
        equalizer.setParameter(AudioEffect.intToByteArray(1), AudioEffect.concatArrays(
            AudioEffect.shortToByteArray(-1500), AudioEffect.shortToByteArray(1500)))
        // Centres are given in milliHertz, one for each band index 0 to 4: 60,000 is 60 Hz and
        // 14,000,000 is 14 kHz.
        listOf(60_000, 230_000, 910_000, 3_600_000, 14_000_000).forEachIndexed { band, mHz ->
            equalizer.setParameter(AudioEffect.concatArrays(AudioEffect.intToByteArray(3), AudioEffect.intToByteArray(band)),
                AudioEffect.intToByteArray(mHz))
        }
        return equalizer
    }

    private fun sortedList(): List<EqParameterListPreset> =
        @Suppress("UNCHECKED_CAST")
        (PresetListLoader(2, null).invokeSuspend(Unit) as List<EqParameterListPreset>)

    @Test
    fun startupStoresTheBuiltInPresetsAndAppliesOne() {
        val stored = EqStore.eqDao.getAll()
        assertEquals(names.toSet(), stored.filter { it.isBuiltIn }.map { it.name }.toSet())
        // Every stored preset, built-in or not, holds 10 bands.
        assertTrue(stored.all { it.data.size == 10 })
        assertEquals("customize", EqualizerEngine.currentPreset?.name)
        // a second start seeds nothing twice
        runBlocking { EqInitializer.initialize(RuntimeEnvironment.getApplication() as App) }
        // Seeding happens once per store: a second initialize leaves the row count as it was.
        assertEquals(stored.size, EqStore.eqDao.getAll().size)
    }

    @Test
    fun turningOnAndChoosingAPresetSetsTheBandLevels() {
        val bass = EqStore.eqDao.getByName("bass", 0)
        val equalizer = deviceEqualizer()
        EqualizerEngine.setEnabled(true)
        EqualizerEngine.applyPreset(bass)
        assertTrue(equalizer.enabled)
        for (band in 0 until equalizer.numberOfBands) {
            // getCenterFreq is in milliHertz, so dividing by 1000 gives Hz.
            val hz = equalizer.getCenterFreq(band.toShort()) / 1000f
            // Picks the preset band nearest on a log scale. For a 910 Hz device band,
            // |ln(1000/910)| ≈ 0.094 beats |ln(800/910)| ≈ 0.129, so a 1000 Hz preset band wins
            // over an 800 Hz one.
            val nearest = bass.data.minByOrNull { Math.abs(Math.log((it.cutoffFrequency / hz).toDouble())) }!!
            // Gain in dB times 100 is the level in millibels; for example, 4.5 dB is 450.
            assertEquals((nearest.gain * 100).toInt(), equalizer.getBandLevel(band.toShort()).toInt())
        }
        EqualizerEngine.setEnabled(false)
        assertTrue(!equalizer.enabled)
    }

    @Test
    fun aCustomPresetSavedRenamedAndDeletedReadsBack() {
        val model = Model(RuntimeEnvironment.getApplication())
        // Cutoffs are 60, 120 … 600 Hz, each at a 20 dB gain.
        val bands = ArrayList((0 until 10).map { EqParameter(60f * (it + 1), 20f, true) })
        // PresetSaveCallback with 1 saves and delivers the new row's id; with 2 it deletes, as the
        // later getPreset returning null shows.
        val id = await<Any?> { done ->
            BasicMvpModel.runTask(model, PresetSaveCallback(EqParameterListPreset(0L, "mine", bands, 1, false), 1), { done(it) }, { done(it) })
        } as Long
        val mine = EqStore.eqDao.getPreset(id)
        assertEquals(bands, mine.data)
        // user presets come after "customize", before the built-ins
        assertEquals(listOf("customize", "mine", "normal"), sortedList().take(3).map { it.name })

        mine.name = "renamed"
        assertTrue(await<Boolean> { done -> model.savePreset(mine) { done(it) } })
        assertEquals("renamed", await<Any?> { done -> model.loadPresetList("renamed", 0, { done(it) }, { done(it) }) }
            .let { (it as EqParameterListPreset).name })

        val equalizer = deviceEqualizer()
        EqualizerEngine.setEnabled(true)
        EqualizerEngine.applyPreset(mine)
        // 20 dB is held to the 15 dB limit
        assertEquals(1500, equalizer.getBandLevel(0).toInt())
        assertTrue(await<Any?> { done -> BasicMvpModel.runTask(model, PresetSaveCallback(mine, 2), { done(it) }, { done(it) }) } as Boolean)
        assertNull(EqStore.eqDao.getPreset(id))
        // deleting the current preset falls back to "customize"
        assertEquals("customize", EqualizerEngine.currentPreset?.name)
        // The fallback is a stored row: looking up its id returns a preset with the same id.
        assertEquals(EqualizerEngine.currentPreset?.id, EqStore.eqDao.getPreset(EqualizerEngine.currentPreset!!.id).id)
    }

    @Test
    fun customizeIsPinnedFirstAndBuiltInsKeepTheirOrder() {
        val list = sortedList()
        assertEquals("customize", list[0].name)
        // No user presets sit between "customize" and the built-ins here, and the rest of the list
        // matches names exactly.
        assertEquals(names, list.drop(1).map { it.name })
    }

    @Test
    fun aLevelAbove100PercentBecomesLoudnessGainInMillibels() {
        val audioManager = RuntimeEnvironment.getApplication().getSystemService(AudioManager::class.java)!!
        // Read in each test, so the expectations hold for whatever maximum the audio manager
        // reports.
        val max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        EqualizerEngine.setLevel(150)
        EqualizerEngine.notifyChanged(EffectType.Loudness)
        // At 150% the stream is at its maximum, and the rest of the level shows up as a 4000 mB
        // loudness gain.
        assertEquals(4000, EqualizerEngine.getLoudnessGain())
        assertEquals(max, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        EqualizerEngine.setLevel(60)
        EqualizerEngine.notifyChanged(EffectType.Loudness)
        assertEquals(0, EqualizerEngine.getLoudnessGain())
        // At 60% there is no gain and the stream takes that share of its range; with a maximum of
        // 15, 0.6 × 15 = 9.
        assertEquals(Math.round(0.6f * max), audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
    }
}
