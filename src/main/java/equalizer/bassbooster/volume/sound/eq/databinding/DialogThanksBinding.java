/*
 * Holds the views of the dialog_thanks layout: its LinearLayout root plus three text views found
 * by id once. Creation runs inflate, then bind, then the private constructor, so every instance is
 * built the same way whichever entry point is used.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_thanks.xml: the thanks message. */
public final class DialogThanksBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final TextView tvOk;

    private DialogThanksBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        tvOk = rootView.findViewById(R.id.tvOk);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogThanksBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself; when attachToParent is true the root is appended as the
     * last child of parent.
     */
    public static DialogThanksBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_thanks, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogThanksBinding bind(View rootView) {
        return new DialogThanksBinding((LinearLayout) rootView);
    }
}
