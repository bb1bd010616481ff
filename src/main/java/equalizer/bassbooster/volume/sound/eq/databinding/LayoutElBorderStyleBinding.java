/*
 * Wraps the border style layout so callers reach its tab bar and pager through fields instead of
 * repeated lookups: either inflate overload builds the view tree and passes it to bind, which
 * casts the root and finds both children by id once.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_el_border_style.xml: the border style tabs and pages. */
public final class LayoutElBorderStyleBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayoutBorderStyle;
    public final ViewPager2 vpBorderStyle;

    private LayoutElBorderStyleBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tabLayoutBorderStyle = rootView.findViewById(R.id.tabLayoutBorderStyle);
        vpBorderStyle = rootView.findViewById(R.id.vpBorderStyle);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutElBorderStyleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutElBorderStyleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and the view is added below, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_el_border_style, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutElBorderStyleBinding bind(View rootView) {
        // A root that is not a LinearLayout throws ClassCastException.
        return new LayoutElBorderStyleBinding((LinearLayout) rootView);
    }
}
