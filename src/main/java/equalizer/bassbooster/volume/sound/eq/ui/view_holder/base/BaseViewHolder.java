package equalizer.bassbooster.volume.sound.eq.ui.view_holder.base;

import android.content.Context;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A piece of a screen around one binding. The views from getClickViews() are routed to
 * onClickView once the holder is built.
 */
public abstract class BaseViewHolder<D, VB extends ViewBinding> {
    private VB binding;
    public Context context;

    protected BaseViewHolder(VB binding) {
        attach(binding);
    }

    /** For holders that find their binding after construction: they call attach(VB) then. */
    protected BaseViewHolder() {
    }

    protected final void attach(VB binding) {
        this.binding = binding;
        this.context = binding.getRoot().getContext();
        View[] views = getClickViews();
        if (views != null) {
            for (View view : views) {
                view.setOnClickListener(this::onClickView);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T getBinding() {
        return (T) binding;
    }

    public View[] getClickViews() {
        return null;
    }

    public void onClickView(View view) {
    }
}
