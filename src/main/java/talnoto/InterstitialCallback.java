package talnoto;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The theme picker's deferred steps: 0 applies the chosen theme once the back interstitial is done,
 * 1 makes the holder of its big native ad box.
 */
public final class InterstitialCallback implements Function0<Object> {
    public final SelectThemeActivity activity;
    public final int kind;

    public InterstitialCallback(SelectThemeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            activity.applySelectedTheme();
            return Unit.INSTANCE;
        }
        return new BigNativeAdViewHolder(activity, ((ActivitySelectThemeBinding) activity.getBinding()).layoutBigNativeAd);
    }
}
