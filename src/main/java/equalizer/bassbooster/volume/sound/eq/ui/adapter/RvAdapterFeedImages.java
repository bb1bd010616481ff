/*
 * Holds the attached image URIs in images and shows each in a cell with a delete mark. Callers
 * fill images directly; the mark removes its own entry and animates the removal.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemFeedbackImageBinding;

/** The images attached to a feedback; the mark on one removes it. */
public final class RvAdapterFeedImages extends RecyclerView.Adapter<RvAdapterFeedImages.ViewHolder> {
    public final ArrayList<Uri> images = new ArrayList<>();

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemFeedbackImageBinding binding;

        ViewHolder(ItemFeedbackImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemFeedbackImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.binding.ivDelete.setOnClickListener(v -> {
            // The position is read at tap time. After a removal, a recycled or pending holder can
            // report NO_POSITION, and removing at -1 would throw.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                images.remove(position);
                // This is an item-level notice rather than a full refresh, so the cells after the
                // removed one move up one position.
                notifyItemRemoved(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.ivImage.setImageURI(images.get(position));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
