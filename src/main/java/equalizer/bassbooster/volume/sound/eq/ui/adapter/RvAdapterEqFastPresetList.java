/*
 * Each chip shows a preset's name and is marked selected when the preset equals selectedPreset. A
 * tap reads the chip's item at its current adapter position and hands it, with the holder, to
 * MultiActionCallback. applyPreset then records the preset, turns the equalizer engine on, applies
 * the preset and rebinds every chip so the old mark clears.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.equalizer.audio.ReviewPrompt;
import b7.MultiActionCallback;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemEqFastPresetBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.base.BaseRvAdapter;

/**
 * The equalizer page's quick preset chips. A tap applies the preset; every second tap goes
 * through the interstitial first (MultiActionCallback 1).
 */
public final class RvAdapterEqFastPresetList extends BaseRvAdapter<EqParameterListPreset, RvAdapterEqFastPresetList.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemEqFastPresetBinding binding;

        public ViewHolder(ItemEqFastPresetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public int clickCount;
    public EqParameterListPreset selectedPreset;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemEqFastPresetBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time, not when the holder is created, because holders
            // are recycled across rows. During a pending layout it can be NO_POSITION, which
            // getItemOrNull turns into null.
            EqParameterListPreset preset = getItemOrNull(holder.getBindingAdapterPosition());
            if (preset == null) {
                return;
            }
            new MultiActionCallback(this, 1).invoke(preset, holder);
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EqParameterListPreset preset = items.get(position);
        holder.binding.tvPresetName.setText(preset.getName());
        // Selection is compared with equals, so a preset equal to selectedPreset is marked even
        // when it is a different instance.
        holder.binding.tvPresetName.setSelected(preset.equals(selectedPreset));
    }

    /** Turns the equalizer on with this preset and marks its chip. */
    public void applyPreset(EqParameterListPreset preset, MainActivity activity) {
        selectedPreset = preset;
        EqualizerEngine.setEnabled(true);
        EqualizerEngine.applyPreset(preset);
        // The previous chip's position is not kept, so all chips are rebound to clear its mark.
        notifyDataSetChanged();
        // The rate flow offers the store review only to users who have used the equalizer.
        ReviewPrompt.markEqUsed(activity);
    }
}
