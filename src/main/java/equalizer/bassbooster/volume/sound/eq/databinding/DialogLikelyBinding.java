/*
 * Binds the like/dislike dialog's LinearLayout root and its title, dislike and like texts, each
 * found once by id when bind wraps the view.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_likely.xml: the do-you-like question. */
public final class DialogLikelyBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvTitle;
    public final TextView tvDislike;
    public final TextView tvLike;

    /**
     * Only lookups happen here; an id not in the layout leaves that field null.
     */
    private DialogLikelyBinding(LinearLayout rootView) {
        this.rootView = rootView;
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvDislike = rootView.findViewById(R.id.tvDislike);
        tvLike = rootView.findViewById(R.id.tvLike);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogLikelyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with the parent for layout params only. It attaches through addView when
     * attachToParent is true, which then needs a non-null parent.
     */
    public static DialogLikelyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_likely, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root of another type throws ClassCastException.
     */
    public static DialogLikelyBinding bind(View rootView) {
        return new DialogLikelyBinding((LinearLayout) rootView);
    }
}
