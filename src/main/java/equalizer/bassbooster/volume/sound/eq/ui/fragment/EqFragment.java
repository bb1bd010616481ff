/*
 * Keeps the equalizer page in step with EqualizerEngine. showEngineState copies the engine's
 * on/off flag and current preset into the switch, the label and the quick-preset adapter. It runs
 * when the view is first set up and whenever FragmentObserver reports a change to any effect other
 * than Loudness. Presets are loaded through EqFragmentJobsKt.launchLoadPresets during view setup
 * and again when the preset list screen, which the More link opens, returns RESULT_OK.
 */
package equalizer.bassbooster.volume.sound.eq.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EffectType;
import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.databinding.FragmentEqBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutEqFastPresetListBinding;
import equalizer.bassbooster.volume.sound.eq.model.Model;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;
import equalizer.bassbooster.volume.sound.eq.ui.adapter.RvAdapterEqFastPresetList;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.EqController;
import equalizer.bassbooster.volume.sound.eq.ui.controller.fragment.base.BaseMainFragmentController;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.base.BaseMainFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.MusicPlayerViewHolder;

import java.util.List;

import kotlin.Unit;

import observer.FragmentObserver;

import talnoto.EqFragmentJobsKt;

/**
 * Equalizer page: the on/off switch, the preset in use, the quick presets (with the way to the
 * preset list screen) and the player bar (MusicPlayerViewHolder).
 */
public class EqFragment extends BaseMainFragment<EqController.MvpPresenter, FragmentEqBinding> implements EqController.MvpView {
    public LayoutEqFastPresetListBinding presetListBinding;
    private final RvAdapterEqFastPresetList presetAdapter = new RvAdapterEqFastPresetList();
    private ActivityResultLauncher<Intent> presetListLauncher;

    public RvAdapterEqFastPresetList getPresetAdapter() {
        return presetAdapter;
    }

    @Override
    public BaseMainFragmentController.MvpPresenter createPresenter() {
        // Registering here, from the base onCreate, keeps to the rule that result launchers are
        // registered before the fragment starts.
        presetListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == android.app.Activity.RESULT_OK) {
                loadPresets();
            }
        });
        // The refresh is posted to the root view, so showEngineState runs on the main thread after
        // the current call. Loudness changes are skipped.
        FragmentObserver.register(this, type -> {
            if (mBinding != null && type != EffectType.Loudness) {
                mBinding.getRoot().post(this::showEngineState);
            }
            return Unit.INSTANCE;
        });
        return new EqController.MvpPresenterImp(this);
    }

    @Override
    public void initViews() {
        presetListBinding = mBinding.presetList;
        presetListBinding.rvPresetList.setLayoutManager(new LinearLayoutManager(getSafeContext(), RecyclerView.HORIZONTAL, false));
        presetListBinding.rvPresetList.setAdapter(presetAdapter);
        mBinding.swEq.setOnCheckedChangeListener((button, checked) -> {
            // The setChecked in showEngineState also fires this listener; comparing with eqEnabled
            // keeps that echo from calling setEnabled with the state the engine already has.
            if (checked != EqualizerEngine.eqEnabled) {
                EqualizerEngine.setEnabled(checked);
            }
        });
        showEngineState();
        loadPresets();
    }

    @Override
    public View[] getClickableViews() {
        // The base calls this after initViews, so presetListBinding is already set whenever the
        // binding exists.
        return mBinding == null ? null : new View[]{presetListBinding.tvMorePreset};
    }

    @Override
    public void onClickView(View v) {
        if (mBinding != null && v == presetListBinding.tvMorePreset) {
            presetListLauncher.launch(new Intent(getSafeContext(), EqPresetListActivity.class));
        }
    }

    @Override
    public MusicPlayerViewHolder createPlayerViewHolder() {
        // The cast requires this page to be hosted by MainActivity.
        return mBinding == null ? null : new MusicPlayerViewHolder((MainActivity) mActivity, mBinding.musicPlayer, this);
    }

    public void showEngineState() {
        // A refresh posted by the observer can run after onDestroyView has cleared the binding.
        if (mBinding == null) {
            return;
        }
        mBinding.swEq.setChecked(EqualizerEngine.eqEnabled);
        EqParameterListPreset current = EqualizerEngine.currentPreset;
        // With no current preset the label is emptied rather than left showing an old name.
        mBinding.tvCurrentPreset.setText(current == null ? "" : current.getName());
        presetAdapter.selectedPreset = current;
        // Every row is redrawn, so both the previously selected row and the new one update.
        presetAdapter.notifyDataSetChanged();
    }

    public void loadPresets() {
        EqFragmentJobsKt.launchLoadPresets(this, new Model(getSafeContext()));
    }

    public void showPresets(List<EqParameterListPreset> presets) {
        presetAdapter.setItems(presets);
    }
}
