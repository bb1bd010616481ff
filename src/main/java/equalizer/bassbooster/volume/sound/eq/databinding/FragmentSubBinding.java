/*
 * Wraps the fragment_sub layout under a NestedScrollView root and keeps only one child reference,
 * the restore text view, found once by id. Other views in the layout can still be reached through
 * getRoot.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/fragment_sub.xml: the three pay buttons and the restore link. */
public final class FragmentSubBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final TextView tvRestore;

    private FragmentSubBinding(NestedScrollView rootView) {
        this.rootView = rootView;
        tvRestore = rootView.findViewById(R.id.tvRestore);
    }

    /**
     * The return type is narrowed to NestedScrollView, so callers get its scroll methods without
     * casting.
     */
    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static FragmentSubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    public static FragmentSubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSubBinding bind(View rootView) {
        return new FragmentSubBinding((NestedScrollView) rootView);
    }
}
