/*
 * Maps the dialog_sub_success layout to a title, an info text and an OK text, each found by id
 * once under a LinearLayout root and kept in a final field. The inflate overloads funnel into
 * bind, which alone creates instances.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_sub_success.xml: the subscription success message. */
public final class DialogSubSuccessBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvOk;

    /**
     * Fields are final and set only here, so a binding always points at the views of one inflated
     * tree; a new tree needs a new binding.
     */
    private DialogSubSuccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvOk = rootView.findViewById(R.id.tvOk);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSubSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogSubSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sub_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view inflated elsewhere, as long as its root is a LinearLayout.
     */
    public static DialogSubSuccessBinding bind(View rootView) {
        return new DialogSubSuccessBinding((LinearLayout) rootView);
    }
}
