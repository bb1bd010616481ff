/*
 * Runs a two-color theme picker whose layout and click handling depend on the "startFrom" intent
 * extra: 1 shows two animated theme cards with a big native ad, and 2 shows a drawer-style list of
 * thumbnails and select buttons with an optional banner. initViews fixes the mode, sets up ads and
 * the initial selection, and registers the seven views from getThemeViews so their clicks arrive
 * in onClickView. onClickView changes only the views' selected flags. applySelectedTheme later
 * reads those flags, applies the theme and finishes. The lifecycle callbacks pause, resume and
 * destroy the native ad container and stop the card animations.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import app.runner.TaskRunnable;

import placement.AdPlacement;

import app.messaging.CallbackAdapter;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import media.AdMediaHolder;

import kotlin.jvm.internal.Intrinsics;

import contract.ThemeSelectView;

import talnoto.AdLoadCallback2;
import talnoto.InterstitialCallback;
import talnoto.AnimatorEndListener;

import adconfig.AdConstants;

import analytics.Analytics;

import prefs.Logger2;

import theme.ThemeType;

import utils.ResultCallback;

import app.util.StringChecks;

import connectivity.ConnectivityChecker;

import popup.PolymorphicHolder;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding;
import equalizer.bassbooster.volume.sound.eq.databinding.LayoutBigNativeAdBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.BigNativeAdViewHolder;

import java.util.Arrays;

public final class SelectThemeActivity
extends BaseActivity<ActivitySelectThemeBinding>
implements ThemeSelectView {
    public static final int INVALID_START = 0;
    public AdView adView;
    /**
     * Only the startFrom 1 branch of initViews requests the holder, and it is cast to Lazy
     * where it is read. The drawer flow therefore never asks for it.
     */
    public final Object bigNativeAdHolder = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new InterstitialCallback(this, 1));
    /**
     * Set once in initViews. Read again by applySelectedTheme and onClickView, so any value other
     * than 1 or 2 leaves all three with no mode-specific work.
     */
    public int startFrom;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        // A missing extra falls back to 1, so the splash card layout is the default mode.
        this.startFrom = this.getIntent().getIntExtra("startFrom", 1);
        int n = this.startFrom;
        if (n != 1) {
            if (n == 2) {
                this.getBinding().groupSelectThemeDrawer.setVisibility(View.VISIBLE);
                this.getBinding().groupSelectThemeSplash.setVisibility(View.GONE);
                // Drawer mode hides the native ad container, but onPause, onResume and onDestroy
                // still pass its root to AdMediaHolder.
                LayoutBigNativeAdBinding layoutBigNativeAdBinding = this.getBinding().layoutBigNativeAd;
                Intrinsics.checkNotNull(layoutBigNativeAdBinding, "layoutBigNativeAd");
                StringChecks.hideRoot(layoutBigNativeAdBinding);
                // Connectivity is refreshed before shouldHideBanner is asked, so the banner
                // decision uses the current state.
                ConnectivityChecker.update();
                if (ConnectivityChecker.shouldHideBanner()) {
                    ConstraintLayout constraintLayout = this.getBinding().clBanner;
                    Intrinsics.checkNotNull(constraintLayout, "clBanner");
                    ResultCallback.gone(constraintLayout);
                } else {
                    ConstraintLayout constraintLayout = this.getBinding().clBanner;
                    Intrinsics.checkNotNull(constraintLayout, "clBanner");
                    ResultCallback.visible(constraintLayout);
                    // post queues the banner task on the UI thread, so it runs after initViews has
                    // returned rather than during it.
                    this.getBinding().clAdapterBannerAd.post(new TaskRunnable(this, 18));
                }
                // Mirrors the stored theme into the drawer views. If neither type is selected
                // nothing is highlighted. If both were, orange would win because its call runs
                // last.
                if (ThemeType.BLUE.isSelected()) {
                    this.selectBlueTheme();
                }
                if (ThemeType.ORANGE.isSelected()) {
                    this.selectOrangeTheme();
                }
            }
        } else {
            // SplashActivity resets this flag to false at startup, so the dialog appears unless
            // the flag was set to true since then.
            if (!App.splashAdShown) {
                PolymorphicHolder.getInstance().showDialog(this, new CallbackAdapter(7));
            }
            ConstraintLayout constraintLayout = this.getBinding().clBanner;
            Intrinsics.checkNotNull(constraintLayout, "clBanner");
            ResultCallback.gone(constraintLayout);
            ((BigNativeAdViewHolder)((Lazy)this.bigNativeAdHolder).getValue()).prepare();
            Analytics.logEvent("new_theme_display");
            this.getBinding().groupSelectThemeDrawer.setVisibility(View.GONE);
            this.getBinding().groupSelectThemeSplash.setVisibility(View.VISIBLE);
            // Both cards start selected. A card click clears only the other card, which leaves the
            // clicked one as the single selected card that applySelectedTheme reads.
            this.getBinding().blueThemeBorder.setSelected(true);
            this.getBinding().orangeThemeBorder.setSelected(true);
            AdMediaHolder.getInstance().showNativeAd(this, this.getBinding().layoutBigNativeAd.clRoot, AdConstants.THEME_NATIVE, new AdLoadCallback2(this, 1));
        }
        View[] viewArray = this.getThemeViews();
        // getThemeViews returns seven views, so the copy has the same length. Each view is
        // registered with a null second argument, and its clicks come back through onClickView.
        View[] viewArray2 = Arrays.copyOf(viewArray, 7);
        Intrinsics.checkNotNullParameter(viewArray2, "views");
        for (View view : viewArray2) {
            this.registerClickView(view, null);
        }
    }

    /**
     * Works from the views' selected flags, not from stored state. Orange is logged with the value
     * "red". If both flags are set, both themes are applied in turn, orange first and then blue.
     * finish runs in every case, including an unknown mode or no selection.
     */
    public final void applySelectedTheme() {
        int n = this.startFrom;
        if (n != 1) {
            if (n == 2) {
                if (this.getBinding().drawerOrangeTheme.isSelected()) {
                    Analytics.logEventValue("theme_page_click", "red");
                    Logger2.applyTheme(ThemeType.ORANGE);
                }
                if (this.getBinding().drawerBlueTheme.isSelected()) {
                    Analytics.logEventValue("theme_page_click", "blue");
                    Logger2.applyTheme(ThemeType.BLUE);
                }
            }
        } else {
            if (this.getBinding().orangeThemeBorder.isSelected()) {
                Analytics.logEventValue("new_theme_click", "red");
                Logger2.applyTheme(ThemeType.ORANGE);
            }
            if (this.getBinding().blueThemeBorder.isSelected()) {
                Analytics.logEventValue("new_theme_click", "blue");
                Logger2.applyTheme(ThemeType.BLUE);
            }
        }
        this.finish();
    }

    /**
     * Keeps the drawer thumbnail and select button of each color in step, so either pair always
     * shows the same choice. selectOrangeTheme is the exact mirror of this method.
     */
    public final void selectBlueTheme() {
        this.getBinding().drawerBlueTheme.setSelected(true);
        this.getBinding().drawerOrangeTheme.setSelected(false);
        this.getBinding().ivSelectBlueBtn.setSelected(true);
        this.getBinding().ivSelectOrangeBtn.setSelected(false);
    }

    public final void selectOrangeTheme() {
        this.getBinding().drawerBlueTheme.setSelected(false);
        this.getBinding().drawerOrangeTheme.setSelected(true);
        this.getBinding().ivSelectBlueBtn.setSelected(false);
        this.getBinding().ivSelectOrangeBtn.setSelected(true);
    }

    @Override
    public final void onBackPressed() {
        // super is not called here. Leaving the screen depends on the interstitial flow and on
        // InterstitialCallback with argument 0, the same class the lazy holder builds with
        // argument 1.
        AdPlacement adPlacement = AdConstants.EQUALIZER_INTER_B_OTHER;
        Intrinsics.checkNotNull(adPlacement, "Equalizer_Inter_B_Other");
        this.showInterstitialAd(adPlacement, "Inter_Theme", new InterstitialCallback(this, 0));
    }

    @Override
    public void onClickView(View object) {
        Intrinsics.checkNotNullParameter(object, "view");
        int n = this.startFrom;
        if (n != 1) {
            if (n == 2) {
                // For each color, the thumbnail and the select button lead to the same select
                // method. The back button goes through onBackPressed, so it also passes through
                // the interstitial.
                if (object == this.getBinding().drawerBlueTheme) {
                    this.selectBlueTheme();
                } else if (object == this.getBinding().drawerOrangeTheme) {
                    this.selectOrangeTheme();
                } else if (object == this.getBinding().ivSelectBlueBtn) {
                    this.selectBlueTheme();
                } else if (object == this.getBinding().ivSelectOrangeBtn) {
                    this.selectOrangeTheme();
                } else if (object == this.getBinding().backBtn) {
                    this.onBackPressed();
                }
            }
        } else {
            // In card mode the clicked card is brought to front, so its growth from 1.0 to 1.2
            // scale draws over the other card. It also slides 100 px, left for blue and right for
            // orange. The other color's arrow and sweeping light are stopped and hidden, and a
            // mask covers the other card. The clicked color's own animations are only cancelled.
            AnimatorSet animatorSet = new AnimatorSet();
            if (object == this.getBinding().blueThemeBorder) {
                this.getBinding().blueThemeBorder.bringToFront();
                this.getBinding().orangeThemeBorder.setSelected(false);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.getBinding().blueThemeBorder, "scaleX", new float[]{1.0f, 1.2f});
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.getBinding().blueThemeBorder, "scaleY", new float[]{1.0f, 1.2f});
                ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(this.getBinding().blueThemeBorder, "TranslationX", new float[]{0.0f, -100.0f});
                this.getBinding().animationOrangeArrow.cancelAnimation();
                this.getBinding().animationOrangeArrow.setVisibility(View.GONE);
                this.getBinding().animationOrangeSweepingLight.cancelAnimation();
                this.getBinding().animationOrangeSweepingLight.setVisibility(View.GONE);
                this.getBinding().animationBlueArrow.cancelAnimation();
                this.getBinding().animationBlueSweepingLight.cancelAnimation();
                this.getBinding().orangeThemeMask.setVisibility(View.VISIBLE);
                animatorSet.playTogether(scaleXAnimator, objectAnimator, objectAnimator2);
                animatorSet.start();
            } else if (object == this.getBinding().orangeThemeBorder) {
                this.getBinding().orangeThemeBorder.bringToFront();
                this.getBinding().blueThemeBorder.setSelected(false);
                ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(this.getBinding().orangeThemeBorder, "scaleX", new float[]{1.0f, 1.2f});
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.getBinding().orangeThemeBorder, "scaleY", new float[]{1.0f, 1.2f});
                ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(this.getBinding().orangeThemeBorder, "TranslationX", new float[]{0.0f, 100.0f});
                this.getBinding().animationBlueArrow.cancelAnimation();
                this.getBinding().animationBlueArrow.setVisibility(View.GONE);
                this.getBinding().animationBlueSweepingLight.cancelAnimation();
                this.getBinding().animationBlueSweepingLight.setVisibility(View.GONE);
                this.getBinding().blueThemeMask.setVisibility(View.VISIBLE);
                this.getBinding().animationOrangeArrow.cancelAnimation();
                this.getBinding().animationOrangeSweepingLight.cancelAnimation();
                animatorSet.playTogether(scaleXAnimator, objectAnimator, objectAnimator3);
                animatorSet.start();
            }
            // The listener is added after start, but the set runs over later frames, so its end
            // still reaches the listener. For any other view the set is never started and the
            // listener never fires.
            animatorSet.addListener(new AnimatorEndListener(this, 0));
        }
        // Runs for every click in every mode, after the mode-specific handling.
        super.onClickView(object);
    }

    @Override
    public final void onDestroy() {
        // The native ad is destroyed and the card animations are cancelled while the binding is
        // still in use, before the base class tears down.
        AdMediaHolder.getInstance().destroyAd(this.getBinding().layoutBigNativeAd.clRoot);
        this.getBinding().animationBlueArrow.cancelAnimation();
        this.getBinding().animationOrangeArrow.cancelAnimation();
        this.getBinding().animationBlueSweepingLight.cancelAnimation();
        this.getBinding().animationOrangeSweepingLight.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The ad pause follows super.onPause, and onResume below likewise resumes the ad after
        // super.onResume.
        AdMediaHolder.getInstance().pauseAd(this.getBinding().layoutBigNativeAd.clRoot);
    }

    @Override
    public final void onResume() {
        super.onResume();
        AdMediaHolder.getInstance().resumeAd(this.getBinding().layoutBigNativeAd.clRoot);
    }

    @Override
    public final View[] getThemeViews() {
        ConstraintLayout constraintLayout = this.getBinding().blueThemeBorder;
        Intrinsics.checkNotNull(constraintLayout, "blueThemeBorder");
        ConstraintLayout constraintLayout2 = this.getBinding().orangeThemeBorder;
        Intrinsics.checkNotNull(constraintLayout2, "orangeThemeBorder");
        ImageView imageView = this.getBinding().drawerBlueTheme;
        Intrinsics.checkNotNull(imageView, "drawerBlueTheme");
        ImageView imageView2 = this.getBinding().drawerOrangeTheme;
        Intrinsics.checkNotNull(imageView2, "drawerOrangeTheme");
        ImageView imageView3 = this.getBinding().ivSelectBlueBtn;
        Intrinsics.checkNotNull(imageView3, "ivSelectBlueBtn");
        ImageView imageView4 = this.getBinding().ivSelectOrangeBtn;
        Intrinsics.checkNotNull(imageView4, "ivSelectOrangeBtn");
        ImageView imageView5 = this.getBinding().backBtn;
        Intrinsics.checkNotNull(imageView5, "backBtn");
        return new View[]{constraintLayout, constraintLayout2, imageView, imageView2, imageView3, imageView4, imageView5};
    }
}
