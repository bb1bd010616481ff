/*
 * Lists music apps with a name, an icon and a tick on the row at selectedPosition; -1 shows no
 * tick. A tap passes only the row's position to onItemClick, so the caller reads the app and
 * updates selectedPosition. The adapter never changes the selection itself.
 */
package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemMusicAppBinding;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.base.BaseRvAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.MusicApp;

/** The music players in SelectMusicAppDialog; the selected row shows its tick. */
public final class RvAdapterMusicAppItem extends BaseRvAdapter<MusicApp, RvAdapterMusicAppItem.ViewHolder> {
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final ItemMusicAppBinding binding;

        public ViewHolder(ItemMusicAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public int selectedPosition = -1;
    /** Gets the tapped row's position. */
    public Function1<Integer, Unit> onItemClick;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(ItemMusicAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // isValidPosition drops NO_POSITION and stale positions past the end of the list, and
            // a null onItemClick means taps are ignored.
            if (onItemClick != null && isValidPosition(position)) {
                onItemClick.invoke(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MusicApp app = getItem(position);
        holder.binding.tvName.setText(app.name);
        holder.binding.ivIcon.setImageDrawable(app.icon);
        // INVISIBLE keeps the tick's space, so the row layout stays the same whether or not it is
        // selected.
        holder.binding.ivSelected.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
    }
}
