/*
 * Binds one item_tab_layout_main tab: a FrameLayout root and its ivTab image view, found once by
 * id and kept in a final field. Inflate and bind both end in the private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_tab_layout_main.xml: one main tab icon. */
public final class ItemTabLayoutMainBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivTab;

    /**
     * Only ivTab is looked up; any other view in the tab is reached through getRoot.
     */
    private ItemTabLayoutMainBinding(FrameLayout rootView) {
        this.rootView = rootView;
        ivTab = rootView.findViewById(R.id.ivTab);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemTabLayoutMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemTabLayoutMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tab_layout_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be a FrameLayout, or the cast throws ClassCastException.
     */
    public static ItemTabLayoutMainBinding bind(View rootView) {
        return new ItemTabLayoutMainBinding((FrameLayout) rootView);
    }
}
