/*
 * Handles the quarterly subscription pay button: its root layout is the only clickable view, and
 * each tap on it goes to the shared onPayButtonClick inherited from BaseSubViewHolder.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import kotlin.jvm.internal.Intrinsics;

import purchase.AdPlacement;


import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutSubPayButtonQuarterlyBinding;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.SubController;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseSubViewHolder;

public final class SubQuarterlyActionViewHolder extends BaseSubViewHolder<AdPlacement, LayoutSubPayButtonQuarterlyBinding> {
    public SubQuarterlyActionViewHolder(SubController.MvpPresenter presenter, NestedScrollView nestedScrollView) {
        super(presenter, nestedScrollView);
    }

    @Override
    public final View[] getClickViews() {
        return new ConstraintLayout[]{((LayoutSubPayButtonQuarterlyBinding) getBinding()).layoutSubPayButtonQuarterly};
    }

    @Override
    public final void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        onPayButtonClick();
    }
}
