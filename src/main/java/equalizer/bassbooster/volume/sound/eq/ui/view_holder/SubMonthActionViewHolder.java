/*
 * Handles the monthly subscription pay button: its root layout is the only clickable view, and any
 * tap on it is passed to the shared onPayButtonClick of BaseSubViewHolder.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import kotlin.jvm.internal.Intrinsics;

import purchase.AdPlacement;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonMonthBinding;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.SubController;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseSubViewHolder;

public final class SubMonthActionViewHolder extends BaseSubViewHolder<AdPlacement, LayoutSubPayButtonMonthBinding> {
    public SubMonthActionViewHolder(SubController.MvpPresenter presenter, NestedScrollView nestedScrollView) {
        super(presenter, nestedScrollView);
    }

    @Override
    public final View[] getClickViews() {
        return new ConstraintLayout[]{((LayoutSubPayButtonMonthBinding) getBinding()).layoutSubPayButtonMonth};
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onPayButtonClick();
    }
}
