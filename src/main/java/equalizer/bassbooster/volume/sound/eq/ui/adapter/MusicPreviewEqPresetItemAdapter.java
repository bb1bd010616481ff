/*
 * Shows preset names in cells built in code, with no layout file: each cell is a padded, centred
 * TextView. The cell at selectedPosition gets dark text on the highlight colour, and the others
 * get white text on the base colour. Changing selectedPosition redraws nothing by itself; a cell
 * only changes on its next bind.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;
import com.chad.library.adapter4.BaseQuickAdapter;

/** The preview's preset cells, three a row; the selected cell is highlighted. */
public final class MusicPreviewEqPresetItemAdapter extends BaseQuickAdapter<EqParameterListPreset, MusicPreviewEqPresetItemAdapter.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvName;

        public ViewHolder(TextView tvName) {
            super(tvName);
            this.tvName = tvName;
        }
    }

    public int selectedPosition = -1;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        TextView cell = new TextView(context);
        // The padding is 12 dp converted to pixels, and the cast cuts toward zero: at density
        // 2.625 it is 31.5, so 31 px.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        cell.setPadding(pad, pad, pad, pad);
        cell.setGravity(Gravity.CENTER);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(cell);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, int position, EqParameterListPreset item) {
        // While selectedPosition is -1, no position matches, so every cell draws unselected.
        boolean selected = position == selectedPosition;
        // A null item gets an empty name instead of failing.
        holder.tvName.setText(item == null ? "" : item.getName());
        holder.tvName.setSelected(selected);
        holder.tvName.setTextColor(selected ? Color.BLACK : Color.WHITE);
        holder.tvName.setBackgroundColor(selected ? Color.parseColor("#FFEB39") : Color.parseColor("#1F1959"));
    }
}
