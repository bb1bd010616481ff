/*
 * Keeps items in its own list: setItems copies the given list into it. getItemOrNull and
 * isValidPosition check bounds, so a tap with a stale position gets null or false instead of an
 * exception.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/** A RecyclerView adapter over a plain list of items. */
public abstract class BaseRvAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    public final ArrayList<T> items = new ArrayList<>();

    public void setItems(List<? extends T> newItems) {
        items.clear();
        // A null list just clears the items.
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * NO_POSITION (-1) and any index past the end give null, whereas getItem throws for them.
     */
    public T getItemOrNull(int position) {
        return isValidIndex(position) ? items.get(position) : null;
    }

    public int indexOf(T item) {
        return items.indexOf(item);
    }

    public boolean isValidIndex(int index) {
        return index >= 0 && index < items.size();
    }

    public boolean isValidPosition(int position) {
        return isValidIndex(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
