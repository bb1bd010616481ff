/*
 * Binds one item_eq_preset_list row: a LinearLayout root with a name text view and an image view,
 * each found once by id. The three-argument inflate can take a parent only for its layout params
 * and leave attaching to the caller.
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

/** Hand-written view binding for layout/item_eq_preset_list.xml: one preset row with its more-actions mark. */
public final class ItemEqPresetListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvName;
    public final ImageView ivMore;

    /**
     * Both lookups run once when the binding is built, so holding on to the binding avoids
     * repeating them each time the row's contents are set.
     */
    private ItemEqPresetListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvName = rootView.findViewById(R.id.tvName);
        ivMore = rootView.findViewById(R.id.ivMore);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemEqPresetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEqPresetListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_eq_preset_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemEqPresetListBinding bind(View rootView) {
        return new ItemEqPresetListBinding((LinearLayout) rootView);
    }
}
