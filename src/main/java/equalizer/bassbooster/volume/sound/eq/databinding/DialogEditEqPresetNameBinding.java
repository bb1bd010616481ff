/*
 * Binds the preset-name dialog's LinearLayout root, its name EditText and its cancel and confirm
 * texts, each resolved once by id when bind wraps the view.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_edit_eq_preset_name.xml: the preset name field with cancel and OK. */
public final class DialogEditEqPresetNameBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * Exposed as EditText so callers read and set the typed name directly; this binding sets no
     * text or input rules.
     */
    public final EditText etName;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    private DialogEditEqPresetNameBinding(LinearLayout rootView) {
        this.rootView = rootView;
        etName = rootView.findViewById(R.id.etName);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvConfirm = rootView.findViewById(R.id.tvConfirm);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEditEqPresetNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only. When attachToParent is true the view is added by
     * addView, which needs a non-null parent.
     */
    public static DialogEditEqPresetNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_edit_eq_preset_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the root; a non-LinearLayout root throws ClassCastException.
     */
    public static DialogEditEqPresetNameBinding bind(View rootView) {
        return new DialogEditEqPresetNameBinding((LinearLayout) rootView);
    }
}
