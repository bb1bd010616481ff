/*
 * Binds one item_tab_el_color_group_size tab: a LinearLayout root and the tvExclusiveColorCount
 * text view found once inside it. All creation paths go through bind and then the private
 * constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_tab_el_color_group_size.xml: one colour group size tab. */
public final class ItemTabElColorGroupSizeBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvExclusiveColorCount;

    private ItemTabElColorGroupSizeBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // The single lookup runs here; a layout without this id leaves the field null.
        tvExclusiveColorCount = rootView.findViewById(R.id.tvExclusiveColorCount);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemTabElColorGroupSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent lends layout params only; the root is added to it when attachToParent is true, which
     * then needs parent to be non-null.
     */
    public static ItemTabElColorGroupSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_el_color_group_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemTabElColorGroupSizeBinding bind(View rootView) {
        return new ItemTabElColorGroupSizeBinding((LinearLayout) rootView);
    }
}
