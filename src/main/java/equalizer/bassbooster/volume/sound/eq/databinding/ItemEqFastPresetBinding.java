/*
 * Binds item_eq_fast_preset, a layout whose root is itself a single TextView. No lookup is done:
 * the root and tvPresetName are the same object.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/item_eq_fast_preset.xml: one quick preset chip. */
public final class ItemEqFastPresetBinding implements ViewBinding {
    private final TextView rootView;
    public final TextView tvPresetName;

    private ItemEqFastPresetBinding(TextView rootView) {
        this.rootView = rootView;
        // Setting text through tvPresetName changes the root view, since both fields hold one
        // reference.
        tvPresetName = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static ItemEqFastPresetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEqFastPresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_eq_fast_preset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must itself be a TextView; a layout wrapped around it would fail the
     * cast.
     */
    public static ItemEqFastPresetBinding bind(View rootView) {
        return new ItemEqFastPresetBinding((TextView) rootView);
    }
}
