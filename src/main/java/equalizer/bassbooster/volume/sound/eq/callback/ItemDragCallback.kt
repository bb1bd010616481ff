/*
 * Lets the user drag rows of a RecyclerView to reorder them, with this callback handed to an
 * ItemTouchHelper. Data changes only when the adapter is an RvAdapterEqPresetList. For that
 * adapter, getMovementFlags and onMove keep a custom preset with key "customize" fixed at row 0,
 * and onMoved reorders the adapter's list and notifies it. onSelectedChanged and clearView bracket
 * each drag: they record the start row on the drag listener's activity and save the order only
 * when the drop row differs. Swiping is disabled.
 */
package equalizer.bassbooster.volume.sound.eq.callback

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.equalizer.audio.PreferenceUtils
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqPresetList
import equalizer.bassbooster.volume.sound.eq.ui.adapter.base.BaseRvAdapter
import java.util.Collections

/**
 * For any adapter other than RvAdapterEqPresetList, drags are still allowed by the movement flags,
 * but no list changes and no order is saved.
 */
class ItemDragCallback(private val adapter: BaseRvAdapter<*, *>) : ItemTouchHelper.Callback() {
    override fun onMoved(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        fromPos: Int,
        target: RecyclerView.ViewHolder,
        toPos: Int,
        x: Int,
        y: Int
    ) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
        if (adapter is RvAdapterEqPresetList) {
            // fromPosition is a var because the loops walk it toward toPosition. The notify call
            // below reads both holders' positions again, and they still hold the pre-move values
            // because the adapter has not yet been told of the move.
            var fromPosition = viewHolder.adapterPosition
            val toPosition = target.adapterPosition
            if (fromPosition >= 0 && fromPosition < adapter.items.size &&
                toPosition >= 0 && toPosition < adapter.items.size
            ) {
                // Move the item one step at a time so the order of the others is kept
                if (fromPosition < toPosition) {
                    // Moving row 1 to row 3 in [A,B,C,D] swaps 1↔2 to give [A,C,B,D], then 2↔3 to
                    // give [A,C,D,B]. The rows between the two positions each shift by one, the
                    // same result as a remove followed by an insert.
                    while (fromPosition < toPosition) {
                        Collections.swap(adapter.items, fromPosition, fromPosition + 1)
                        fromPosition++
                    }
                } else {
                    while (fromPosition > toPosition) {
                        Collections.swap(adapter.items, fromPosition, fromPosition - 1)
                        fromPosition--
                    }
                }
                adapter.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
            }
        }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val dragFlags: Int = when {
            // Grid must be tested first: GridLayoutManager extends LinearLayoutManager, so testing
            // Linear first would limit grids to vertical drags.
            recyclerView.layoutManager is GridLayoutManager -> {
                (ItemTouchHelper.LEFT
                        or ItemTouchHelper.RIGHT
                        or ItemTouchHelper.UP
                        or ItemTouchHelper.DOWN)
            }
            recyclerView.layoutManager is LinearLayoutManager -> {
                ItemTouchHelper.UP or ItemTouchHelper.DOWN
            }
            else -> {
                // Any other layout manager gets no drag directions.
                0
            }
        }

        var showInPreviousPositions = false
        var selected: EqParameterListPreset? = null

        // Row 0 is locked when it holds the custom preset keyed "customize"; that row then gets no
        // drag and no swipe flags.
        if (viewHolder.adapterPosition == 0 && recyclerView.adapter is RvAdapterEqPresetList) {
            val adapter = recyclerView.adapter as RvAdapterEqPresetList?
            selected = adapter?.getItem(0) as EqParameterListPreset
        }

        if (viewHolder.adapterPosition == 0) {
            if (selected != null && selected.isCustom() &&
                selected.getKey() == "customize")
                showInPreviousPositions = true
        }

        return if (showInPreviousPositions) {
            makeMovementFlags(0, 0)
        } else {
            makeMovementFlags(dragFlags, 0)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        var selected: EqParameterListPreset? = null
        var showInPreviousPositions = false

        // Refuses any drop onto row 0 while the locked preset is there, so nothing can be moved
        // above it. Returning true lets ItemTouchHelper go on to onMoved.
        if (target.adapterPosition == 0) {
            if (recyclerView.adapter is RvAdapterEqPresetList) {
                val adapter = recyclerView.adapter as RvAdapterEqPresetList
                selected = adapter.getItem(0) as EqParameterListPreset

                if (selected.isCustom() &&
                    selected.getKey() == "customize"
                )
                    showInPreviousPositions = true
            }
        }

        return !showInPreviousPositions
    }

    /**
     * Swipe flags are always 0, so this is never reached.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {

        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {//拖动
            if (adapter is RvAdapterEqPresetList) {
                if (adapter.dragListener != null && adapter.dragEnabled) {

                    viewHolder?.let {
                        // The drop row in clearView is compared with this start row to decide
                        // whether the order changed.
                        adapter.dragListener?.activity?.dragStartPosition = it.adapterPosition
                    }
                    viewHolder?.itemView?.scaleX = 1.2f
                    viewHolder?.itemView?.scaleY = 1.2f
                }
            }
        }
        // The superclass is called after the scale change.
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {

        super.clearView(recyclerView, viewHolder)
        if (adapter is RvAdapterEqPresetList) {
            if (adapter.dragListener != null && adapter.dragEnabled) {
                val oldLocation: Int = viewHolder.adapterPosition

                adapter.dragListener?.activity?.let {
                    // Returning to the starting row saves nothing. Otherwise the activity is
                    // marked changed, saveOrder runs, and the "preset_tip_show" preference is set
                    // to false.
                    if (it.dragStartPosition != oldLocation) {
                        it.orderChanged = true
                        it.saveOrder()
                        PreferenceUtils.savePreference(false, "preset_tip_show")
                    }
                }
            }
            // The scale is reset outside the listener check, so an enlarged row is restored even
            // when no listener or drag flag applies.
            viewHolder.itemView.scaleX = 1.0f
            viewHolder.itemView.scaleY = 1.0f
        }
    }

}
