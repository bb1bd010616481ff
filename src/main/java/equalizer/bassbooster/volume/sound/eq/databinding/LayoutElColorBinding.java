/*
 * Wraps the colour layout: either inflate overload builds the view tree and hands it to bind,
 * which finds the custom-colour list, tab bar and pager by id once and keeps them in final fields
 * next to the root.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_el_color.xml: the colour-group size tabs and pages. */
public final class LayoutElColorBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvCustomColors;
    public final TabLayout tabLayoutColorStyle;
    public final ViewPager2 vpColorStyle;

    private LayoutElColorBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks, so a missing view shows up as a
        // null field rather than an error here.
        rvCustomColors = rootView.findViewById(R.id.rvCustomColors);
        tabLayoutColorStyle = rootView.findViewById(R.id.tabLayoutColorStyle);
        vpColorStyle = rootView.findViewById(R.id.vpColorStyle);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutElColorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutElColorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; a true attachToParent needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.layout_el_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutElColorBinding bind(View rootView) {
        return new LayoutElColorBinding((LinearLayout) rootView);
    }
}
