package b7

import androidx.recyclerview.widget.RecyclerView
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterElCustomColors

/** The colour picked for a custom-colour swatch replaces the swatch's colour (oldColor) in its list. */
class ColorSelectCallback(
    val oldColor: Int,
    val adapter: RvAdapterElCustomColors,
    val holder: RvAdapterElCustomColors.ViewHolder
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        val position = holder.bindingAdapterPosition
        if (position != RecyclerView.NO_POSITION && color != oldColor) {
            adapter.items[position] = color
            adapter.notifyItemChanged(position)
        }
    }
}
