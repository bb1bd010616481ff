/*
 * Wraps the year pay button layout: inflate builds the tree, and bind stores the root as both root
 * and button field, then finds three texts by id: the most-popular tip, the price and the
 * average-per-month price.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_sub_pay_button_year.xml: the year pay button. */
public final class LayoutSubPayButtonYearBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout layoutSubPayButtonYear;
    public final TextView tvSubYearTipMostPopular;
    public final TextView tvSubYearPrice;
    public final TextView tvSubYearPriceAverageMonthly;

    private LayoutSubPayButtonYearBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // The root itself is the button; this field and getRoot are the same ConstraintLayout.
        layoutSubPayButtonYear = rootView;
        // A text whose id is missing from the layout stays null.
        tvSubYearTipMostPopular = rootView.findViewById(R.id.tvSubYearTipMostPopular);
        tvSubYearPrice = rootView.findViewById(R.id.tvSubYearPrice);
        tvSubYearPriceAverageMonthly = rootView.findViewById(R.id.tvSubYearPriceAverageMonthly);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSubPayButtonYearBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSubPayButtonYearBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the parent only gives layout params; a true attachToParent with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_sub_pay_button_year, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSubPayButtonYearBinding bind(View rootView) {
        return new LayoutSubPayButtonYearBinding((ConstraintLayout) rootView);
    }
}
