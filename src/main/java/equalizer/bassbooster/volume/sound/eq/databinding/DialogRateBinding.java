/*
 * Turns the dialog_rate layout into an object whose final fields hold its child views, found once
 * so callers need no further lookups. Both inflate overloads end in bind, which casts the root and
 * hands it to the private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/dialog_rate.xml: the star rating dialog. */
public final class DialogRateBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivClose;
    public final ImageView ivLogo;
    public final TextView tvTitle;
    public final TextView tvInfo;
    public final RatingBar ratingBar;
    public final LinearLayout bestGroup;
    public final TextView tvRate;

    /**
     * Each findViewById runs once, below the root; an id missing from the layout leaves that field
     * null instead of failing here.
     */
    private DialogRateBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivClose = rootView.findViewById(R.id.ivClose);
        ivLogo = rootView.findViewById(R.id.ivLogo);
        tvTitle = rootView.findViewById(R.id.tvTitle);
        tvInfo = rootView.findViewById(R.id.tvInfo);
        ratingBar = rootView.findViewById(R.id.ratingBar);
        bestGroup = rootView.findViewById(R.id.bestGroup);
        tvRate = rootView.findViewById(R.id.tvRate);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogRateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so parent only lends its layout params; the view
     * is added by addView only when attachToParent is true, which then needs a non-null parent.
     */
    public static DialogRateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogRateBinding bind(View rootView) {
        return new DialogRateBinding((LinearLayout) rootView);
    }
}
