package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.chad.library.adapter4.viewholder.QuickViewHolder;

import equalizer.bassbooster.volume.sound.eq.databinding.ItemMusicAppBinding;
import model.MusicApp;

/** The music players to choose from: name and a mark on the selected one. */
public final class RvAdapterMusicAppItem extends BaseQuickAdapter<MusicApp, QuickViewHolder> {
    /** The selected row, -1 for none. */
    public int selectedPosition = -1;

    public RvAdapterMusicAppItem() {
        super(new java.util.ArrayList<>());
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(ItemMusicAppBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, MusicApp item) {
        ItemMusicAppBinding binding = ItemMusicAppBinding.bind(holder.itemView);
        binding.tvName.setText(item == null ? "" : item.name);
        binding.ivSelected.setVisibility(position == selectedPosition ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
