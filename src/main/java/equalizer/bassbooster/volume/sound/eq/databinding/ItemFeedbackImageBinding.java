/*
 * Binds one item_feedback_image cell: a FrameLayout root holding two image views, found once by id
 * and kept in final fields. Every creation path ends in bind, which casts the root and calls the
 * private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_feedback_image.xml: one attached image with its remove mark. */
public final class ItemFeedbackImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivImage;
    public final ImageView ivDelete;

    /**
     * An id absent from the layout leaves its field null; nothing here checks for that, so callers
     * meet it only on first use.
     */
    private ItemFeedbackImageBinding(FrameLayout rootView) {
        this.rootView = rootView;
        ivImage = rootView.findViewById(R.id.ivImage);
        ivDelete = rootView.findViewById(R.id.ivDelete);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemFeedbackImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only FrameLayout roots are accepted; others fail the cast with ClassCastException.
     */
    public static ItemFeedbackImageBinding bind(View rootView) {
        return new ItemFeedbackImageBinding((FrameLayout) rootView);
    }
}
