package app.messaging;

import android.content.Context;
import android.view.View;

import equalizer.bassbooster.volume.sound.eq.databinding.DialogRateBinding;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.RateDialog;
import executor.TaskExecutor;
import kotlin.jvm.functions.Function1;

/**
 * INTERIM stand-in for src/main/java/app/messaging/CallbackDispatcher.java, left out until its
 * library-copy roles compile: only the event hand-off the ads start-up uses. Kind 28 passes the
 * event on to the wrapped dispatcher on the main thread; otherwise a Kotlin function target gets
 * it. Kind 7 (the after-switch open ad's listener) goes on, when the ad flow ends, to the
 * survey step in the app's scope, as the real class's z(boolean) does through AppStartJob.
 * Delete this file when the real one compiles.
 */
public final class CallbackDispatcher implements adshow.AdResultListener {
    public final Object target;
    public final int kind;

    public CallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public final void postEvent(Object event) {
        if (kind == 28 && target instanceof CallbackDispatcher) {
            TaskExecutor.getInstance().post(() -> ((CallbackDispatcher) target).postEvent(event));
        } else if (target instanceof Function1) {
            ((Function1) target).invoke(event);
        }
    }

    /**
     * As the real file: the rate dialog (target) after its stars changed. 0 stars is the default
     * state; 1 to 3 differ in the logo, 4 also in the texts; only 5 selects the rate button, swaps
     * its text and hides the "best" hint.
     */
    public final void updateRateStars(float rating) {
        int stars = (int) rating;
        RateDialog rateDialog = (RateDialog) this.target;
        if (stars == 0) {
            rateDialog.showDefaultState();
            return;
        }
        if (stars < 0 || stars > 5) {
            return;
        }
        Context context = rateDialog.activity;
        DialogRateBinding binding = rateDialog.getBinding();
        int[] logos = {2131166016, 2131166039, 2131166038, 2131166001, 2131166000};
        binding.ivLogo.setImageResource(logos[stars - 1]);
        binding.tvTitle.setText(context.getString(stars < 4 ? 2131755076 : stars == 4 ? 2131755029 : 2131755060));
        binding.tvInfo.setText(context.getString(stars < 4 ? 2131755073 : stars == 4 ? 2131755078 : 2131755079));
        binding.tvRate.setEnabled(true);
        binding.tvRate.setSelected(stars == 5);
        binding.tvRate.setText(context.getString(stars == 5 ? 2131755045 : 2131755043));
        binding.bestGroup.setVisibility(stars == 5 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onFinished(boolean shown) {
        if (kind == 7) {
            equalizer.bassbooster.volume.sound.eq.App owner = (equalizer.bassbooster.volume.sound.eq.App) target;
            kotlinx.coroutines.BuildersKt.launch(owner.appScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT,
                    (scope, continuation) -> app.startup.MainActivityDelayTaskKt.runMainActivityDelayTask(owner, continuation));
        }
    }

    @Override
    public void onAdResult(dialog.DialogMessage message) {
    }

    @Override
    public void onAdLoaded(ads.loader.AdBase ad) {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdClosed() {
    }

    /** The splash's work goes on after the update prompt (the splash is the target). */
    public final void launchSplashWork() {
        splash.SplashLaunchJobKt.launchSplashJob((equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity) target);
    }

    /**
     * As the real file's kind 10: a tapped preview preset cell (target the preview screen) turns
     * the equalizer on if it is off, moves the selection to that cell and applies its preset.
     */
    public final void onItemClick(com.chad.library.adapter4.BaseQuickAdapter adapter, View view, int position) {
        equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity activity =
                (equalizer.bassbooster.volume.sound.eq.ui.activity.MusicPreviewActivity) target;
        equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter presetAdapter = activity.getPresetAdapter();
        com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset preset =
                (com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset) presetAdapter.getItem(position);
        if (kind != 10 || preset == null) {
            return;
        }
        analytics.Analytics.logEvent("music_preview_click", "preset," + preset.getName());
        if (!engine.EqualizerEngine.eqEnabled) {
            engine.EqualizerEngine.setEnabled(true);
        }
        int previousPosition = presetAdapter.selectedPosition;
        if (previousPosition != position) {
            if (previousPosition != -1) {
                presetAdapter.notifyItemChanged(previousPosition);
            }
            presetAdapter.notifyItemChanged(position);
            presetAdapter.selectedPosition = position;
        }
        engine.EqualizerEngine.applyPreset(preset);
    }
}
