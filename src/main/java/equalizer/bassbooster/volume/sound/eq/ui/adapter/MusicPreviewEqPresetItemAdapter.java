package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

/** The music preview's preset grid: one name a cell, the selected one marked. */
public final class MusicPreviewEqPresetItemAdapter extends BaseQuickAdapter<EqParameterListPreset, QuickViewHolder> {
    /** The selected row, -1 for none. */
    public int selectedPosition = -1;

    public MusicPreviewEqPresetItemAdapter() {
        super(new java.util.ArrayList<>());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(new TextView(context));
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, EqParameterListPreset item) {
        TextView name = (TextView) holder.itemView;
        name.setText(item == null ? "" : item.getName());
        name.setSelected(position == selectedPosition);
    }
}
