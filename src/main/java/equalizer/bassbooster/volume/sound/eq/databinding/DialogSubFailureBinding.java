/*
 * Binds the dialog_sub_failure layout, whose LinearLayout root holds four text views that are
 * found by id once and kept in final fields. Inflation and binding share one path through bind, so
 * the constructor is the only place lookups happen.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_sub_failure.xml: the subscription failure message. */
public final class DialogSubFailureBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvCancel;
    public final TextView tvRetry;

    /**
     * Lookups search the whole tree under the root, so these views need not be direct children;
     * the first match for each id is kept.
     */
    private DialogSubFailureBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvCancel = rootView.findViewById(R.id.tvCancel);
        tvRetry = rootView.findViewById(R.id.tvRetry);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogSubFailureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it.
     */
    public static DialogSubFailureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sub_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogSubFailureBinding bind(View rootView) {
        return new DialogSubFailureBinding((LinearLayout) rootView);
    }
}
