/*
 * Binds layout_drawer under a LinearLayout root: four LinearLayout rows, one plain View, two image
 * views and two text views, each found once by id and held in a final field. All creation paths
 * end in the private constructor through bind.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_drawer.xml: the drawer rows: permissions (red dot), theme, music player, parameter wave, rate and feedback. */
public final class LayoutDrawerBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout clDrawerPermission;
    /**
     * Typed as plain View, so only View methods such as visibility changes are available without a
     * cast.
     */
    public final View ivImportantRedDot;
    public final LinearLayout clDrawerTheme;
    public final LinearLayout clDrawerMusicPlayer;
    public final ImageView iconMusicPlayerSelect;
    public final LinearLayout clDrawerParameterWave;
    public final ImageView ivParameterWave;
    public final TextView tvDrawerRate;
    public final TextView tvDrawerFeedback;

    private LayoutDrawerBinding(LinearLayout rootView) {
        this.rootView = rootView;
        // Rows are bound as LinearLayout, so the views under these ids must be LinearLayouts or
        // the implicit cast in the assignment throws.
        clDrawerPermission = rootView.findViewById(R.id.clDrawerPermission);
        ivImportantRedDot = rootView.findViewById(R.id.ivImportantRedDot);
        clDrawerTheme = rootView.findViewById(R.id.clDrawerTheme);
        clDrawerMusicPlayer = rootView.findViewById(R.id.clDrawerMusicPlayer);
        iconMusicPlayerSelect = rootView.findViewById(R.id.iconMusicPlayerSelect);
        clDrawerParameterWave = rootView.findViewById(R.id.clDrawerParameterWave);
        ivParameterWave = rootView.findViewById(R.id.ivParameterWave);
        tvDrawerRate = rootView.findViewById(R.id.tvDrawerRate);
        tvDrawerFeedback = rootView.findViewById(R.id.tvDrawerFeedback);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutDrawerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent gives the drawer root layout params from it; attachToParent true also adds
     * the root and needs parent to be non-null.
     */
    public static LayoutDrawerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated drawer view as long as its root is a LinearLayout; every lookup
     * then runs against that view.
     */
    public static LayoutDrawerBinding bind(View rootView) {
        return new LayoutDrawerBinding((LinearLayout) rootView);
    }
}
