/*
 * Hands the row view to RecyclerView.ViewHolder unchanged and adds no fields or binding.
 */
package com.basic.withoutbinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row of a BasicRvAdapter. */
public class BasicRvViewHolderWithoutBinding extends RecyclerView.ViewHolder {
    public BasicRvViewHolderWithoutBinding(View itemView) {
        super(itemView);
    }
}
