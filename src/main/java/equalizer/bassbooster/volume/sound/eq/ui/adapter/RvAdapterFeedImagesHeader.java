/*
 * A fixed one-cell adapter for the add-image button. The tap runs whatever onAddClick holds at
 * that moment, so it can be set after cells exist, and a null value makes the tap do nothing.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemFeedbackAddImageBinding;

/** The feedback's add-image cell; a tap runs onAddClick. */
public final class RvAdapterFeedImagesHeader extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Runnable onAddClick;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFeedbackAddImageBinding binding = ItemFeedbackAddImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.getRoot().setOnClickListener(v -> {
            if (onAddClick != null) {
                onAddClick.run();
            }
        });
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the root view.
        return new RecyclerView.ViewHolder(binding.getRoot()) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}
