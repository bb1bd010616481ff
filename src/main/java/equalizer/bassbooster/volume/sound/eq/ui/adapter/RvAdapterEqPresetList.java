/*
 * Each row shows a preset's name, a more mark and a selected state taken from selectedPreset; the
 * mark is visible only for custom presets and is otherwise INVISIBLE, so every row keeps the same
 * layout. A row tap passes its item and holder to MultiActionCallback 2. applyPreset then records
 * the preset, turns the engine on, applies it and rebinds only the old and new rows. A tap on the
 * mark goes to showMoreActions, which uses one CustomEqPresetMoreActionDialog for all rows.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import b7.MultiActionCallback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;

import runnables.ShowPopupRunnable;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemEqPresetListBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.base.BaseRvAdapter;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.CustomEqPresetMoreActionDialog;

/**
 * All presets of the preset list screen. A tap applies the preset; the more mark of a custom
 * preset opens its rename / delete popup (ClickHandler kind 3). Rows can be dragged to reorder.
 */
public final class RvAdapterEqPresetList extends BaseRvAdapter<EqParameterListPreset, RvAdapterEqPresetList.ViewHolder> {
    /** Who gets the drag events (ItemDragCallback reads its activity). */
    public static final class DragListener {
        public final EqPresetListActivity activity;

        public DragListener(EqPresetListActivity activity) {
            this.activity = activity;
        }
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEqPresetListBinding binding;

        public ViewHolder(ItemEqPresetListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Created on first use and then kept; each later popup reuses it and resets only its preset
     * and offset.
     */
    public CustomEqPresetMoreActionDialog moreActionDialog;
    public DragListener dragListener;
    public boolean dragEnabled = true;
    public int clickCount;
    public EqParameterListPreset selectedPreset;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemEqPresetListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.ivMore.setOnClickListener(v -> showMoreActions(v, holder));
        holder.itemView.setOnClickListener(v -> {
            EqParameterListPreset preset = getItemOrNull(holder.getBindingAdapterPosition());
            if (preset != null) {
                new MultiActionCallback(this, 2).invoke(preset, holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EqParameterListPreset preset = items.get(position);
        holder.binding.tvName.setText(preset.getName());
        holder.binding.ivMore.setVisibility(preset.isCustom() ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setSelected(preset.equals(selectedPreset));
    }

    /** The more-actions popup of a custom preset, beside its mark (as ClickHandler kind 3 places it). */
    public void showMoreActions(View view, ViewHolder holder) {
        EqParameterListPreset preset = getItemOrNull(holder.getBindingAdapterPosition());
        // Nothing happens for a non-custom row, a stale position, or a context that is not the
        // preset list screen. The last check is also what makes the cast below valid.
        if (preset == null || !preset.isCustom() || !(view.getContext() instanceof EqPresetListActivity)) {
            return;
        }
        if (moreActionDialog == null) {
            moreActionDialog = new CustomEqPresetMoreActionDialog((EqPresetListActivity) view.getContext());
        }
        moreActionDialog.preset = preset;
        moreActionDialog.extraOffset = 0;
        // The popup is shown through the view's message queue, after the current click handling
        // finishes. The x offset puts the popup's right edge 10 px past the mark's right edge:
        // with a 48 px mark and a 400 px popup it is 48 + 10 - 400 = -342. The y offset is half
        // the mark's height plus 10, so 34 for a 48 px mark.
        view.post(new ShowPopupRunnable(view, moreActionDialog, view.getWidth() + 10 - moreActionDialog.getPopupWidth(), view.getHeight() / 2 + 10));
    }

    /** Turns the equalizer on with this preset and marks its row. */
    public void applyPreset(EqParameterListPreset preset, ViewHolder holder) {
        // The old index is taken before selectedPreset changes. indexOf gives -1 when no item
        // equals it, as when nothing was selected yet, and then only the new row is rebound.
        int old = indexOf(selectedPreset);
        selectedPreset = preset;
        EqualizerEngine.setEnabled(true);
        EqualizerEngine.applyPreset(preset);
        if (old >= 0) {
            notifyItemChanged(old);
        }
        notifyItemChanged(holder.getBindingAdapterPosition());
    }
}
