/*
 * Wraps the fast preset layout: inflate builds the view tree and passes it to bind, which finds
 * the preset list and the more-presets text once and stores them beside the root that getRoot
 * returns.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_eq_fast_preset_list.xml: the quick preset chips and the way to the preset list. */
public final class LayoutEqFastPresetListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final RecyclerView rvPresetList;
    public final TextView tvMorePreset;

    private LayoutEqFastPresetListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        rvPresetList = rootView.findViewById(R.id.rvPresetList);
        tvMorePreset = rootView.findViewById(R.id.tvMorePreset);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutEqFastPresetListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout params from XML are dropped, so whoever adds the view
        // later supplies its own.
        return inflate(inflater, null, false);
    }

    public static LayoutEqFastPresetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_eq_fast_preset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutEqFastPresetListBinding bind(View rootView) {
        // Any root type other than LinearLayout throws ClassCastException here.
        return new LayoutEqFastPresetListBinding((LinearLayout) rootView);
    }
}
