/*
 * Wraps the month pay button layout, whose root is the button itself: inflate builds it, and bind
 * keeps the root twice, as root and as layoutSubPayButtonMonth, and finds the price text by id.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_sub_pay_button_month.xml: the month pay button. */
public final class LayoutSubPayButtonMonthBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout layoutSubPayButtonMonth;
    public final TextView tvSubMonthPrice;

    private LayoutSubPayButtonMonthBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        // No lookup is needed: this field and getRoot return the same ConstraintLayout.
        layoutSubPayButtonMonth = rootView;
        tvSubMonthPrice = rootView.findViewById(R.id.tvSubMonthPrice);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSubPayButtonMonthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutSubPayButtonMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added below only when asked; that path needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_sub_pay_button_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSubPayButtonMonthBinding bind(View rootView) {
        // The root must be a ConstraintLayout or the cast throws.
        return new LayoutSubPayButtonMonthBinding((ConstraintLayout) rootView);
    }
}
