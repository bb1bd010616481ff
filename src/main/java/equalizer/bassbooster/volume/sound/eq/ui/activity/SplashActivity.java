/*
 * Shows the splash screen, prepares the ad stack and hands off to navigation. initViews loads the
 * background, starts the title and content fade-and-rise animations, and then calls
 * loadAdsAndNavigate right away without waiting for them. loadAdsAndNavigate either defers to a
 * task on TaskExecutor when AdsManager is not ready, or initializes every configured ad unit,
 * starts mediation or the interstitial manager, and schedules a DelayedRunnable. That runnable is
 * built with SplashNavigationRunnable and the start time. onWindowFocusChanged fades the root in
 * once, and onDestroy cancels both animator sets.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import equalizer.bassbooster.volume.sound.eq.R;
import app.bridge.LoadRequest;

import ads.loader.SplashView;

import splash.SplashCallback;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySplashBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import navigation.SplashNavigationRunnable;

import app.ads5.MainThreadTask;
import app.ads5.AdsManager;

import app.util.DimenUtils;

import ads.interstitial.InterstitialManager;

import mediation.MediationManager;

import executor.TaskExecutor;

import holder.InitOptions;

import delay.DelayedRunnable;

import placement.AdPlacement;

public final class SplashActivity
extends BaseActivity<ActivitySplashBinding>
implements SplashView {
    public static final int DEFAULT_STATE = 0;
    public final AnimatorSet titleAnimatorSet = new AnimatorSet();
    public final AnimatorSet contentAnimatorSet = new AnimatorSet();
    /**
     * Set on the first window focus gain, so the root fade-in happens only once per activity
     * instance.
     */
    public boolean titleShown;

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void initViews() {
        Context context = App.context;
        // Cleared on each splash start. SelectThemeActivity checks this flag to decide whether to
        // show its dialog.
        App.splashAdShown = false;
        ImageView imageView = this.getBinding().ivBg;
        Intrinsics.checkNotNull(imageView, "ivBg");
        Glide.with(this).load(R.drawable.splash_bg).into(imageView);
        // The title and the content share the same timing: alpha goes from 0 to 1 while they rise
        // from an 11 dp offset to 0, both over 500 ms. The two sets start back to back.
        Animator animator = ObjectAnimator.ofFloat(this.getBinding().splashTitle, "alpha", new float[]{0.0f, 1.0f}).setDuration(500L);
        Intrinsics.checkNotNull(animator, "setDuration(...)");
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this.getBinding().splashTitle, "translationY", new float[]{DimenUtils.dpToPx(11.0f), 0.0f}).setDuration(500L);
        Intrinsics.checkNotNull(objectAnimator, "setDuration(...)");
        Animator[] animatorArray = new Animator[]{animator, objectAnimator};
        this.titleAnimatorSet.playTogether(animatorArray);
        this.titleAnimatorSet.start();
        ObjectAnimator contentAlphaAnimator = ObjectAnimator.ofFloat(this.getBinding().splashContent, "alpha", new float[]{0.0f, 1.0f}).setDuration(500L);
        Intrinsics.checkNotNull(contentAlphaAnimator, "setDuration(...)");
        ObjectAnimator contentTranslationAnimator = ObjectAnimator.ofFloat(this.getBinding().splashContent, "translationY", new float[]{DimenUtils.dpToPx(11.0f), 0.0f}).setDuration(500L);
        Intrinsics.checkNotNull(contentTranslationAnimator, "setDuration(...)");
        this.contentAnimatorSet.playTogether(contentAlphaAnimator, contentTranslationAnimator);
        this.contentAnimatorSet.start();
        loadAdsAndNavigate();
    }

    /**
     * Has three paths. When the manager is not ready, a MainThreadTask carrying the callback is
     * run on TaskExecutor. When it is ready but has no app, this method sets up no ads and
     * schedules nothing. Otherwise it initializes the ads and posts the delayed navigation check.
     */
    public final void loadAdsAndNavigate() {
        AdsManager adsManager = AdsManager.instance;
        SplashCallback splashCallback = new SplashCallback(this, 10);
        if (!adsManager.isReady()) {
            TaskExecutor.getInstance().execute(new MainThreadTask(3, adsManager, splashCallback));
        } else if (adsManager.app == null) {
            // Obfuscated message, decoded and discarded
            byte[] byArray = {89, 68, -38, 104, -62, -78, 75, 5, 108, 79, -113, 45, -55, -65, 71, 5, 116, 78, -113, 106, -16,
                    -66, 102, 5, 105, 71, -53, 14, -48, -71, 80, 31, 114, 82, -127, 47, -44, -82, 101, 20, 66, 94, -58,
                    36, -43, -65, 86, 88, 41, 5, -51, 61, -40, -74, 64, 88, 97, 91, -33, 100, -111, -69, 64, 50, 117,
                    66, -61, 44, -44, -88, 13, 82, 32, 77, -58, 58, -62, -82, 72, 9, 33};
            byte[] byArray2 = {0, 43, -81, 72, -79, -38, 36, 112};
            int n = 0;
            int n2 = 0;
            while (n < 81) {
                if (n2 >= 8) {
                    n2 = 0;
                }
                byArray[n] ^= byArray2[n2];
                n++;
                n2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(byArray, charset);
        } else {
            // Obfuscated message, decoded and discarded
            byte[] byArray = {108, -111, 19, -112, -103, -97, 126, -41, 88, -100, 62, -112, -111, -126, 60, -27, 95, -112,
                    62, -101, -107, -108, 93, -15, 94};
            byte[] byArray2 = {45, -11, 82, -12, -12, -16, 28, -107};
            int n = 0;
            int n2 = 0;
            while (n < 25) {
                if (n2 >= 8) {
                    n2 = 0;
                }
                byArray[n] ^= byArray2[n2];
                n++;
                n2++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(byArray, charset);
            MediationManager.getInstance().getClass();
            // When mediation is enabled, its placement is initialized before any of the slot ad
            // units.
            if (MediationManager.isEnabled()) {
                MediationManager.getInstance().getClass();
                MediationManager.getConfig().placement.initialize();
            }
            // Each single slot is initialized only when its ad unit is not null. The nativeSlots
            // and bannerSlots lists below initialize every item's ad unit with no null check.
            if (adsManager.getConfig().interstitialSlot.adUnit != null) {
                adsManager.getConfig().interstitialSlot.adUnit.initialize();
            }
            adsManager.getConfig().interstitialSlot.getClass();
            if (adsManager.getConfig().openAdSlot.adUnit != null) {
                adsManager.getConfig().openAdSlot.adUnit.initialize();
            }
            if (adsManager.getConfig().nativeSlot.adUnit != null) {
                adsManager.getConfig().nativeSlot.adUnit.initialize();
            }
            if (adsManager.getConfig().bannerSlot.adUnit != null) {
                adsManager.getConfig().bannerSlot.adUnit.initialize();
            }
            for (LoadRequest loadRequest : (ArrayList<LoadRequest>) adsManager.getConfig().nativeSlots.items) {
                loadRequest.adUnit.initialize();
            }
            for (LoadRequest loadRequest : (ArrayList<LoadRequest>) adsManager.getConfig().bannerSlots.items) {
                loadRequest.adUnit.initialize();
            }
            MediationManager.getInstance().getClass();
            // With mediation, it is started with a fresh InitOptions for its placement, and the
            // interstitial is loaded only if that slot has an ad unit. Without mediation, the
            // interstitial manager is set up instead.
            if (MediationManager.isEnabled()) {
                MediationManager mediationManager = MediationManager.getInstance();
                App app = adsManager.app;
                mediationManager.getClass();
                AdPlacement adPlacement = MediationManager.getConfig().placement;
                mediationManager.start(app, new InitOptions(adPlacement, false, true));
                if (adsManager.getConfig().interstitialSlot.adUnit != null) {
                    InterstitialManager.getInstance().loadAd(adsManager.app, adsManager.getConfig().interstitialSlot.adUnit);
                }
            } else {
                InterstitialManager interstitialManager = InterstitialManager.getInstance();
                App app = adsManager.app;
                // setup runs while holding the manager's lock, so it cannot interleave with other
                // code that takes the same lock.
                synchronized (interstitialManager.lock) {
                    interstitialManager.setup(app, null);
                }
            }
            int maxWait = adsManager.getConfig().maxWait;
            int pollDelay = adsManager.getConfig().pollDelay;
            SplashNavigationRunnable navigationRunnable = new SplashNavigationRunnable(adsManager, splashCallback);
            Handler handler = new Handler();
            long currentTimeMillis = System.currentTimeMillis();
            // The first check runs after pollDelay ms. The runnable gets the start time, maxWait
            // and the handler, so it can measure elapsed time against maxWait.
            handler.postDelayed(new DelayedRunnable(navigationRunnable, currentTimeMillis, maxWait, handler), pollDelay);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Set before super.onCreate, so the splash theme is in place before any views are inflated
        // for this activity.
        this.setTheme(R.style.SplashTheme);
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the title and content animators in case the activity closes before their 500 ms
        // run ends.
        this.titleAnimatorSet.cancel();
        this.contentAnimatorSet.cancel();
    }

    @Override
    public final void onWindowFocusChanged(boolean bl) {
        super.onWindowFocusChanged(bl);
        // Reacts only when focus is gained and the flag is unset. The root then animates to full
        // opacity over 500 ms.
        if (bl && !this.titleShown) {
            ViewPropertyAnimator viewPropertyAnimator = this.getBinding().getRoot().animate();
            viewPropertyAnimator.alpha(1.0f).setDuration(500L);
            viewPropertyAnimator.start();
            this.titleShown = true;
        }
    }
}
