package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import b7.MultiActionCallback;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ColorPickerDialog;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The edge-lighting page's custom colours, one swatch each. A tap opens the colour picker on the
 * swatch's colour (MultiActionCallback 0); the picked colour takes its place (ColorSelectCallback).
 */
public final class RvAdapterElCustomColors extends RecyclerView.Adapter<RvAdapterElCustomColors.ViewHolder> {
    public final Fragment fragment;
    public final List<Integer> items = new ArrayList<>();
    /** The picker, made on first use over the page's activity; none while the page is detached. */
    public final Lazy<ColorPickerDialog> colorPickerDialogLazy;

    public RvAdapterElCustomColors(Fragment fragment) {
        this.fragment = fragment;
        this.colorPickerDialogLazy = LazyKt.lazy(() -> fragment.getActivity() == null ? null : new ColorPickerDialog(fragment.getActivity()));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = Math.round(40 * parent.getResources().getDisplayMetrics().density);
        swatch.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ViewHolder holder = new ViewHolder(swatch);
        MultiActionCallback onSwatchClick = new MultiActionCallback(this, 0);
        swatch.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                onSwatchClick.invoke(items.get(position), holder);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
