/*
 * Binds item_tab_el_border_style, whose root is a single TextView. No child lookups run; the only
 * reference kept is the root, reached through getRoot.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_tab_el_border_style.xml: one border style tab title. */
public final class ItemTabElBorderStyleBinding implements ViewBinding {
    private final TextView rootView;


    /**
     * The constructor only stores the root, so building this binding does no searching of the view
     * tree.
     */
    private ItemTabElBorderStyleBinding(TextView rootView) {
        this.rootView = rootView;

    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemTabElBorderStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabElBorderStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_el_border_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a TextView fails the cast with ClassCastException.
     */
    public static ItemTabElBorderStyleBinding bind(View rootView) {
        return new ItemTabElBorderStyleBinding((TextView) rootView);
    }
}
