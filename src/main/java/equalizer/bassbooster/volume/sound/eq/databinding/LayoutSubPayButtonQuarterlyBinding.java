/*
 * Wraps the quarterly pay button layout: inflate builds the tree, and bind stores the root both as
 * root and as the button field, then finds the total price text and the average-per-month text by
 * id.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_sub_pay_button_quarterly.xml: the quarterly pay button. */
public final class LayoutSubPayButtonQuarterlyBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout layoutSubPayButtonQuarterly;
    public final TextView tvSubQuarterlyPrice;
    public final TextView tvSubQuarterlyPriceAverageMonthly;

    private LayoutSubPayButtonQuarterlyBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // This is the same view that getRoot returns, so a listener set through either name
        // applies to both.
        layoutSubPayButtonQuarterly = rootView;
        // Either text field is null if the layout lacks its id.
        tvSubQuarterlyPrice = rootView.findViewById(R.id.tvSubQuarterlyPrice);
        tvSubQuarterlyPriceAverageMonthly = rootView.findViewById(R.id.tvSubQuarterlyPriceAverageMonthly);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSubPayButtonQuarterlyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSubPayButtonQuarterlyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a true attachToParent needs a non-null parent for the addView
        // below.
        View root = inflater.inflate(R.layout.layout_sub_pay_button_quarterly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSubPayButtonQuarterlyBinding bind(View rootView) {
        return new LayoutSubPayButtonQuarterlyBinding((ConstraintLayout) rootView);
    }
}
