/*
 * Wraps the custom preset popup layout: inflate builds the view tree and passes it to bind, which
 * finds the rename and delete texts by id and keeps them with the root.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/popup_custom_eq_preset_more_action.xml: the rename / delete popup of a custom preset. */
public final class PopupCustomEqPresetMoreActionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvRename;
    public final TextView tvDelete;

    /**
     * findViewById returns null for an absent id, so each field is null rather than failing here.
     */
    private PopupCustomEqPresetMoreActionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvRename = rootView.findViewById(R.id.tvRename);
        tvDelete = rootView.findViewById(R.id.tvDelete);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static PopupCustomEqPresetMoreActionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PopupCustomEqPresetMoreActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; the addView below runs only when attachToParent is true and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.popup_custom_eq_preset_more_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PopupCustomEqPresetMoreActionBinding bind(View rootView) {
        // Any root other than a LinearLayout throws ClassCastException.
        return new PopupCustomEqPresetMoreActionBinding((LinearLayout) rootView);
    }
}
