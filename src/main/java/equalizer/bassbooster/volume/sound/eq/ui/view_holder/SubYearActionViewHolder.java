/*
 * Handles the yearly subscription pay button: its root layout is the only clickable view, and each
 * tap on it goes to the shared onPayButtonClick of BaseSubViewHolder.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import kotlin.jvm.internal.Intrinsics;

import purchase.AdPlacement;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonYearBinding;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.SubController;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseSubViewHolder;

public final class SubYearActionViewHolder extends BaseSubViewHolder<AdPlacement, LayoutSubPayButtonYearBinding> {
    public SubYearActionViewHolder(SubController.MvpPresenter presenter, NestedScrollView nestedScrollView) {
        super(presenter, nestedScrollView);
    }

    @Override
    public final View[] getClickViews() {
        return new ConstraintLayout[]{((LayoutSubPayButtonYearBinding) getBinding()).layoutSubPayButtonYear};
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onPayButtonClick();
    }
}
