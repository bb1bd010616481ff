/*
 * Coroutine body for the important-permission screen. It either shrinks that screen's banner view
 * evenly inside its container or restores it to scale 1. invoke makes a fresh copy through create
 * and runs invokeSuspend directly with Unit. Nothing suspends, so the whole adjustment happens in
 * one pass on whatever dispatcher launches it.
 */
package talnoto;

import kotlin.ResultKt;
import kotlin.Unit;
import android.view.View;

import equalizer.bassbooster.volume.sound.eq.databinding.ActivityImportantPermissionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;

import app.util.DimenUtils;

/* Scales the banner ad view so it keeps a 16dp margin on each side, or resets it to full size. */
public final class BannerScaleCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final ImportantPermissionActivity activity;
    public final boolean shrink;

    public BannerScaleCoroutine(ImportantPermissionActivity importantPermissionActivity, boolean z, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = importantPermissionActivity;
        this.shrink = z;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new BannerScaleCoroutine(this.activity, this.shrink, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        BannerScaleCoroutine coroutine = (BannerScaleCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        boolean shrink = this.shrink;
        ImportantPermissionActivity activity = this.activity;
        if (shrink) {
            View bannerAdView = activity.bannerAdView;
            // A width of 0 means the container has not been laid out yet. Scaling is skipped then,
            // which avoids dividing by zero and leaves the view at its current scale.
            if (bannerAdView != null && ((ActivityImportantPermissionBinding) activity.getBinding()).clAdapterBannerAd.getWidth() > 0) {
                // Scale is (width - 2 * 16dp in px) / width. For example, a 1080px container where
                // 16dp converts to 42px gives (1080 - 84) / 1080 ≈ 0.922.
                float scale = ((float) ((ActivityImportantPermissionBinding) activity.getBinding()).clAdapterBannerAd.getWidth()
                        - DimenUtils.dp2px(16.0F) * 2)
                        / ((ActivityImportantPermissionBinding) activity.getBinding()).clAdapterBannerAd.getWidth();
                // A container no wider than 32dp gives a zero or negative scale. That scale is
                // rejected, so the banner is never collapsed or mirrored.
                if (scale > 0.0F) {
                    bannerAdView.setScaleY(scale);
                    bannerAdView.setScaleX(scale);
                }
            }
        } else {
            // X and Y are reset together, just as the shrink branch sets both to the same value,
            // so the banner keeps its proportions.
            View bannerAdView = activity.bannerAdView;
            if (bannerAdView != null) {
                bannerAdView.setScaleY(1.0F);
                bannerAdView.setScaleX(1.0F);
            }
        }
        return Unit.INSTANCE;
    }
}
