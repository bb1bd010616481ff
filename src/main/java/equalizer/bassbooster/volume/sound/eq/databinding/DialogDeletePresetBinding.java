/*
 * Binds the delete-preset dialog: its LinearLayout root plus title, info, cancel and delete texts,
 * each found once by id when bind wraps an inflated or existing view.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_delete_preset.xml: the preset delete confirmation. */
public final class DialogDeletePresetBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvCancel;
    public final TextView tvDelete;

    /**
     * Lookups cover the whole tree under the root; an absent id yields a null field.
     */
    private DialogDeletePresetBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvDelete = rootView.findViewById(R.id.tvDelete);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDeletePresetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never allowed to attach; addView does it when asked. A null parent with
     * attachToParent true therefore throws NullPointerException.
     */
    public static DialogDeletePresetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_delete_preset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a LinearLayout root; any other type throws ClassCastException.
     */
    public static DialogDeletePresetBinding bind(View rootView) {
        return new DialogDeletePresetBinding((LinearLayout) rootView);
    }
}
