/*
 * Wires the edge-lighting controls to the saved settings. initViews first copies each stored value
 * into its switch or seek bar, then attaches listeners that write user changes through the
 * presenter and creates the two view holders. Last, it loads the saved colour group to show it as
 * chosen. The presenter's showPreset calls back into showColorGroup, which forwards the group to
 * the colour holder.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import android.widget.SeekBar;

import app.dordavo.ColorGroupRepository;
import app.dordavo.DordaVoConfigs;
import colorgroup.db.ColorGroupEntity;
import equalizer.bassbooster.volume.sound.eq.databinding.FragmentElBinding;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.ElController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderColorViewHolder;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElBorderStylesViewHolder;
import kotlin.Unit;

/**
 * Edge-lighting page: the on/off and over-other-apps switches, speed and width, the border colours
 * (ElBorderColorViewHolder) and the border styles (ElBorderStylesViewHolder). Each choice goes
 * through the presenter into the edge-lighting settings.
 */
public class ElFragment extends BaseMainFragment<ElController.MvpPresenter, FragmentElBinding> implements ElController.MvpView {
    public ElBorderColorViewHolder borderColorViewHolder;
    public ElBorderStylesViewHolder borderStylesViewHolder;

    @Override
    public BaseMainFragmentController.MvpPresenter createPresenter() {
        return new ElController.MvpPresenterImp(this);
    }

    /**
     * mPresenter holds the MvpPresenterImp that createPresenter builds, so the cast holds.
     */
    public ElController.MvpPresenterImp getMvpPresenter() {
        return (ElController.MvpPresenterImp) mPresenter;
    }

    @Override
    public void initViews() {
        ElController.MvpPresenterImp presenter = getMvpPresenter();
        // Values are set before any listener is attached, so restoring them writes nothing back to
        // the settings.
        mBinding.swEdgeLighting.setChecked(DordaVoConfigs.isDordaVoEnable());
        mBinding.swOverOtherApp.setChecked(DordaVoConfigs.isOverOtherAppEnable());
        // Stored floats are truncated to whole progress steps: a speed of 3.7 shows as 3.
        mBinding.sbSpeed.setProgress((int) DordaVoConfigs.getBorderSpeed());
        mBinding.sbWidth.setProgress((int) DordaVoConfigs.getBorderWidth());
        mBinding.swEdgeLighting.setOnCheckedChangeListener((button, checked) -> presenter.setEdgeLightingEnabled(checked));
        mBinding.swOverOtherApp.setOnCheckedChangeListener((button, checked) -> presenter.setOverOtherAppEnabled(checked));
        // Progress 0 is saved as 1, so speed and width are never stored below 1 from here, while 5
        // is saved as 5.
        mBinding.sbSpeed.setOnSeekBarChangeListener(new Progress(value -> presenter.setBorderSpeed(Math.max(1, value))));
        mBinding.sbWidth.setOnSeekBarChangeListener(new Progress(value -> presenter.setBorderWidth(Math.max(1, value))));
        // The holders exist before the colour group loads, so showColorGroup can reach the colour
        // holder when the callback runs.
        borderColorViewHolder = new ElBorderColorViewHolder(this, mBinding.layoutElColor);
        borderStylesViewHolder = new ElBorderStylesViewHolder(this, mBinding.layoutElBorderStyle);
        // The load answers through a callback. mBinding is checked because the view may be
        // destroyed by then, and a missing group leaves the settings untouched.
        ColorGroupRepository.instance.loadColorGroup(DordaVoConfigs.getBorderColorGroupId(), group -> {
            // the saved group is the border group again (the main screen's marquee view draws it)
            if (group != null && mBinding != null) {
                presenter.showPreset((ColorGroupEntity) group);
            }
            return Unit.INSTANCE;
        });
    }

    /** The chosen group changed: its colours go to the editable list. */
    @Override
    public void showColorGroup(ColorGroupEntity group) {
        // Guards calls that arrive before initViews has created the holder.
        if (borderColorViewHolder != null) {
            borderColorViewHolder.showColorGroup(group);
        }
    }

    /**
     * Adapts a SeekBar listener to one IntConsumer. Only user drags reach it, so setProgress from
     * code never writes settings.
     */
    private static final class Progress implements SeekBar.OnSeekBarChangeListener {
        private final java.util.function.IntConsumer onChosen;

        Progress(java.util.function.IntConsumer onChosen) {
            this.onChosen = onChosen;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (fromUser) {
                onChosen.accept(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
