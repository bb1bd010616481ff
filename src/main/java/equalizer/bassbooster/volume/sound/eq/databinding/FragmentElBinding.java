/*
 * Binds the fragment_el layout, whose ScrollView root holds two switches, two seek bars and two
 * included sections. Plain views are found by id; the included sections are found the same way and
 * then handed to their own bind methods, so this binding holds nested bindings for them. All
 * lookups happen once in the private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/fragment_el.xml: the edge-lighting switches, speed, width, colours and styles. */
public final class FragmentElBinding implements ViewBinding {
    private final ScrollView rootView;
    public final SwitchCompat swEdgeLighting;
    public final SwitchCompat swOverOtherApp;
    public final SeekBar sbSpeed;
    public final SeekBar sbWidth;
    public final LayoutElColorBinding layoutElColor;
    public final LayoutElBorderStyleBinding layoutElBorderStyle;

    private FragmentElBinding(ScrollView rootView) {
        this.rootView = rootView;
        swEdgeLighting = rootView.findViewById(R.id.swEdgeLighting);
        swOverOtherApp = rootView.findViewById(R.id.swOverOtherApp);
        sbSpeed = rootView.findViewById(R.id.sbSpeed);
        sbWidth = rootView.findViewById(R.id.sbWidth);
        // The include is located by its id and wrapped in its own binding, so its inner views are
        // reached through layoutElColor rather than as fields of this class.
        layoutElColor = LayoutElColorBinding.bind(rootView.findViewById(R.id.layoutElColor));
        layoutElBorderStyle = LayoutElBorderStyleBinding.bind(rootView.findViewById(R.id.layoutElBorderStyle));
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentElBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentElBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_el, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ScrollView, or the cast throws.
     */
    public static FragmentElBinding bind(View rootView) {
        return new FragmentElBinding((ScrollView) rootView);
    }
}
