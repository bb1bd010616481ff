/*
 * Wraps an inflated preset-list screen and looks up each child view once by id so callers reach
 * them as fields. inflate builds the layout and hands it to bind, which is the single place the
 * fields are filled.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_eq_preset_list.xml: the preset list with save, its empty tip and the banner box. */
public final class ActivityEqPresetListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvSave;
    public final TextView tvEmpty;
    public final RecyclerView rvPresetList;
    public final FrameLayout clAdapterBannerAd;

    /**
     * Each lookup searches the whole tree under the root. An id absent from the layout leaves its
     * field null rather than failing here.
     */
    private ActivityEqPresetListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        tvSave = rootView.findViewById(R.id.tvSave);
        tvEmpty = rootView.findViewById(R.id.tvEmpty);
        rvPresetList = rootView.findViewById(R.id.rvPresetList);
        clAdapterBannerAd = rootView.findViewById(R.id.clAdapterBannerAd);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityEqPresetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEqPresetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the layout's root attributes become fitting layout params.
        // Attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_eq_preset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityEqPresetListBinding bind(View rootView) {
        return new ActivityEqPresetListBinding((LinearLayout) rootView);
    }
}
