/*
 * Binds the item_feedback_add_image cell: a FrameLayout root and one text view inside it, found
 * once by id. Inflation and binding share one path through bind.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_feedback_add_image.xml: the add-image cell. */
public final class ItemFeedbackAddImageBinding implements ViewBinding {
    /**
     * The root is the whole cell; tvAdd is only the child with that id inside it.
     */
    private final FrameLayout rootView;
    public final TextView tvAdd;

    private ItemFeedbackAddImageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        tvAdd = rootView.findViewById(R.id.tvAdd);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemFeedbackAddImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout params during inflation; the root joins it only when attachToParent
     * is true, which then needs a non-null parent.
     */
    public static ItemFeedbackAddImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemFeedbackAddImageBinding bind(View rootView) {
        return new ItemFeedbackAddImageBinding((FrameLayout) rootView);
    }
}
