/*
 * Holds an ad layout binding and its activity. prepare starts a coroutine over this holder in the
 * activity's lifecycle scope.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view_holder;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.coroutine.BigNativeAdAnimCoroutine;
import app.util.CoroutineLauncher;

import equalizer.bassbooster.volume.sound.eq.databinding.LayoutBigNativeAdBinding;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.base.BaseViewHolder;

/** A screen's big native ad box: while the ad loads, its x-ray animation plays for six seconds. */
public final class BigNativeAdViewHolder extends BaseViewHolder<Object, LayoutBigNativeAdBinding> {
    public final AppCompatActivity activity;

    public BigNativeAdViewHolder(AppCompatActivity activity, LayoutBigNativeAdBinding binding) {
        super(binding);
        this.activity = activity;
    }

    public void prepare() {
        // Each call starts another coroutine. The lifecycle scope cancels any still running when
        // the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), new BigNativeAdAnimCoroutine(this, null));
    }
}
