/*
 * Binds one item_music_app row: a LinearLayout root with an icon, a name and a selection image,
 * each found by id once and held in a final field. Inflate and bind both end in the private
 * constructor.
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

/** Hand-written view binding for layout/item_music_app.xml: one music player row. */
public final class ItemMusicAppBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvName;
    public final ImageView ivSelected;

    /**
     * Lookups search the root's whole subtree, so the three views may sit at any depth; the first
     * view found for each id is kept.
     */
    private ItemMusicAppBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivIcon = rootView.findViewById(R.id.ivIcon);
        tvName = rootView.findViewById(R.id.tvName);
        ivSelected = rootView.findViewById(R.id.ivSelected);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without layout params from any parent.
     */
    public static ItemMusicAppBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMusicAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_music_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMusicAppBinding bind(View rootView) {
        return new ItemMusicAppBinding((LinearLayout) rootView);
    }
}
