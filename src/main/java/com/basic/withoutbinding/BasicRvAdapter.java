package com.basic.withoutbinding;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/** A list adapter over its items; a row click hands (item, holder) to onItemClick (ClickHandler's default case). */
public abstract class BasicRvAdapter<T, VH extends BasicRvViewHolderWithoutBinding> extends RecyclerView.Adapter<VH> {
    public final List<T> items = new ArrayList<>();
    public Function2 onItemClick;

    public T getItemOrNull(int position) {
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
