package equalizer.bassbooster.volume.sound.eq.ui.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.callbacks.ThunkDispatcher;
import b7.MultiActionCallback;
import b7.RemovePresetAction;
import clicks.ClickHandler;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.base.BaseRvAdapter;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.ColorPickerDialog;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The chosen colour group's colours, one swatch each: a tap opens the colour picker for it
 * (ColorSelectCallback puts the picked colour in its place), a long press removes it while more
 * than two remain and hands the new list to the listener.
 */
public final class RvAdapterElCustomColors extends BaseRvAdapter<Integer, RvAdapterElCustomColors.ViewHolder> {
    public interface OnColorsChangedListener {
        void onColorsChanged(List<Integer> colors, RemovePresetAction action);
    }

    public final Fragment fragment;
    public final OnColorsChangedListener listener;
    public final Lazy<ColorPickerDialog> colorPickerDialogLazy;

    @SuppressWarnings("unchecked")
    public RvAdapterElCustomColors(Fragment fragment, OnColorsChangedListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        // made on first tap by the dispatcher's colour-picker case (ThunkDispatcher 7)
        colorPickerDialogLazy = (Lazy<ColorPickerDialog>) LazyKt.lazy((kotlin.jvm.functions.Function0) new ThunkDispatcher(this, 7));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View swatch = new View(parent.getContext());
        int size = (int) (36 * parent.getResources().getDisplayMetrics().density);
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMarginEnd(size / 4);
        swatch.setLayoutParams(params);
        ViewHolder holder = new ViewHolder(swatch);
        // a tap opens the colour picker on the swatch's colour (MultiActionCallback 0)
        MultiActionCallback onSwatchClick = new MultiActionCallback(this, 0);
        swatch.setOnClickListener(v -> {
            Integer color = getItemOrNull(holder.getBindingAdapterPosition());
            if (color != null) {
                onSwatchClick.invoke(color, holder);
            }
        });
        // a long press removes the colour while more than two remain (ClickHandler 2)
        ClickHandler onRemove = new ClickHandler(2, this, holder);
        swatch.setOnLongClickListener(v -> {
            onRemove.onClick(v);
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GradientDrawable swatch = new GradientDrawable();
        swatch.setShape(GradientDrawable.OVAL);
        swatch.setColor(items.get(position));
        holder.itemView.setBackground(swatch);
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
