/*
 * Binds the fragment_eq layout under a LinearLayout root: a switch and a text view directly, plus
 * two included sections wrapped in nested bindings. Construction is the single place lookups run,
 * and both inflate overloads reach it through bind.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/fragment_eq.xml: the equalizer switch, the current preset, the quick presets and the player bar. */
public final class FragmentEqBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final SwitchCompat swEq;
    public final TextView tvCurrentPreset;
    public final LayoutEqFastPresetListBinding presetList;
    public final LayoutMusicPlayerBinding musicPlayer;

    private FragmentEqBinding(LinearLayout rootView) {
        this.rootView = rootView;
        swEq = rootView.findViewById(R.id.swEq);
        tvCurrentPreset = rootView.findViewById(R.id.tvCurrentPreset);
        // presetList and musicPlayer are built by handing the views found under these ids to the
        // nested bindings' bind methods, after the direct fields are set.
        presetList = LayoutEqFastPresetListBinding.bind(rootView.findViewById(R.id.presetList));
        musicPlayer = LayoutMusicPlayerBinding.bind(rootView.findViewById(R.id.musicPlayer));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent has already supplied layout params during inflation
     * before addView runs.
     */
    public static FragmentEqBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_eq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentEqBinding bind(View rootView) {
        return new FragmentEqBinding((LinearLayout) rootView);
    }
}
