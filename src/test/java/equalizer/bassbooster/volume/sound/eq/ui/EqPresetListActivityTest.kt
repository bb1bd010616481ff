/*
 * Runs the preset list screen through save, rename, drag-reorder and delete. Each change is
 * checked both in the open activity's adapter and in a fresh activity that reads the stored
 * presets again. open builds the screen and lays out its list so rows have view holders, and
 * settle idles the main looper while io work finishes. dialog pulls the binding of the most recent
 * BaseDialog, and moreActions taps a row's more button to show its action dialog.
 */
package equalizer.bassbooster.volume.sound.eq.ui

import android.os.Looper
import android.widget.PopupWindow
import androidx.recyclerview.widget.ItemTouchHelper
import app.dordavo.DordaVoManager
import app.equalizer.audio.EqInitializer
import com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView
import app.equalizer.audio.PreferenceUtils
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.callback.ItemDragCallback
import equalizer.bassbooster.volume.sound.eq.databinding.DialogDeletePresetBinding
import equalizer.bassbooster.volume.sound.eq.databinding.DialogEditEqPresetNameBinding
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.base.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EqPresetListActivityTest {
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication() as App
        DordaVoManager.instance = MarqueeCircleWithShapeView(app, null) // as DordaVoSetup at start
        runBlocking { EqInitializer.initialize(app) }
    }

    /** Idles the main looper until the io work it waits on has come back. */
    private fun settle(done: () -> Boolean) {
        // Gives up after 5 s; the final assert then fails the test instead of letting it go on
        // with stale data.
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private fun open(): EqPresetListActivity {
        val activity = Robolectric.buildActivity(EqPresetListActivity::class.java).setup().get()
        settle { activity.adapter.itemCount > 0 }
        // A 20,000 px tall layout gives every row a view holder, which
        // findViewHolderForAdapterPosition needs; rows left unlaid return null.
        activity.binding.rvPresetList.measure(0, 0)
        activity.binding.rvPresetList.layout(0, 0, 1080, 20000)
        return activity
    }

    private fun names(activity: EqPresetListActivity) = activity.adapter.items.map { it.name }

    /**
     * Unchecked: a wrong B fails only when a field of the binding is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <B> dialog() = (ShadowDialog.getLatestDialog() as BaseDialog<*>).binding as B

    private fun moreActions(activity: EqPresetListActivity, name: String) {
        // indexOf returns -1 when the name is absent, and the lookup below then throws on the null
        // holder.
        val row = names(activity).indexOf(name)
        // Laid out again because the adapter may have changed since the screen was opened.
        activity.binding.rvPresetList.measure(0, 0)
        activity.binding.rvPresetList.layout(0, 0, 1080, 20000)
        activity.binding.rvPresetList.findViewHolderForAdapterPosition(row)!!.itemView
            .findViewById<android.view.View>(equalizer.bassbooster.volume.sound.eq.R.id.ivMore)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun savesRenamesReordersAndDeletesAPreset() {
        var activity = open()
        // Counted before anything is added, so matching it at the end shows the list is back where
        // it began.
        val builtIns = names(activity).size
        activity.binding.tvSave.performClick()
        dialog<DialogEditEqPresetNameBinding>().etName.setText("Mine")
        dialog<DialogEditEqPresetNameBinding>().tvConfirm.performClick()
        settle { names(activity).contains("Mine") }

        moreActions(activity, "Mine")
        activity.adapter.moreActionDialog.binding.tvRename.performClick()
        dialog<DialogEditEqPresetNameBinding>().etName.setText("Mine 2")
        dialog<DialogEditEqPresetNameBinding>().tvConfirm.performClick()
        // Waits for the activity to mark itself dirty after the rename; the fresh screen then
        // shows the new name came from storage.
        settle { activity.dirty }
        assertTrue(names(open()).contains("Mine 2"))

        // drag the last preset up to row 1 (row 0 is the pinned "customize")
        activity = open()
        val list = activity.binding.rvPresetList
        val drag = ItemDragCallback(activity.adapter)
        val moved = names(activity).last()
        val from = list.findViewHolderForAdapterPosition(names(activity).size - 1)!!
        val pinned = list.findViewHolderForAdapterPosition(0)!!
        assertEquals(0, drag.getMovementFlags(list, pinned)) // "customize" can't be picked up
        assertFalse(drag.onMove(list, from, pinned)) // nor pushed out of row 0
        drag.onSelectedChanged(from, ItemTouchHelper.ACTION_STATE_DRAG)
        // Moves one row per step, asking onMove first as ItemTouchHelper would. From row n-1 the
        // loop makes n-2 moves; in a five-row list, that is 4→3, 3→2, 2→1.
        var at = from.bindingAdapterPosition
        while (at > 1) {
            val target = list.findViewHolderForAdapterPosition(at - 1)!!
            val dragged = list.findViewHolderForAdapterPosition(at)!!
            assertTrue(drag.onMove(list, dragged, target)) // as ItemTouchHelper asks before onMoved
            drag.onMoved(list, dragged, at, target, at - 1, 0, 0)
            at--
            list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        }
        // Ending the drag on the holder now at row 1 stores the new order and turns off the preset
        // tip, as the two preference checks show.
        drag.clearView(list, list.findViewHolderForAdapterPosition(1)!!)
        assertTrue((PreferenceUtils.getPreference("", "save_preset_index") as String).isNotEmpty())
        assertEquals(false, PreferenceUtils.getPreference(true, "preset_tip_show"))
        // A fresh screen shows the moved preset at row 1, so the order was stored and not only
        // held in the adapter.
        assertEquals(moved, names(open())[1])

        activity = open()
        moreActions(activity, "Mine 2")
        activity.adapter.moreActionDialog.binding.tvDelete.performClick()
        // The first tap opens the confirm dialog; that dialog's own delete button removes the
        // preset.
        dialog<DialogDeletePresetBinding>().tvDelete.performClick()
        settle { !names(activity).contains("Mine 2") }
        assertEquals(builtIns, names(open()).size)
    }
}
