/*
 * Runs the full start path inside a fresh process from NewProcess.start. The launcher intent goes
 * into SplashActivity, on to the theme picker the first time and to MainActivity afterwards.
 * MainActivity is then sent to the background and brought back. Every test stores its controller
 * in the shared main field, so end() can destroy the banner and activity, drop recorded purchases,
 * wait for premium to clear and call NewProcess.end.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import adconfig.AdConstants;
import ads.base.AdManagerBase;
import ads.loader.AdBase;
import app.ads.AppOpenManager;
import app.bridge.AdCallbackBridge;
import app.equalizer.audio.AppPromoUtils;
import billing.IapHolder;
import billing.VipManager;
import com.android.billingclient.api.BillingClient;
import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.DialogLikelyBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.LikelyDialog;
import testing.MainLooper;
import testing.NewProcess;

/** Coming back to the app: the process lifecycle, the app-open ad, the survey and the main screen's popup. */
@RunWith(RobolectricTestRunner.class)
public class ReturnToAppTest {
    private App app;
    /**
     * Set by launch() so end() can close the activity even after a failed assertion; the tests
     * also hold a local variable of the same name.
     */
    private ActivityController<MainActivity> main;

    /** The main screen closes; the store forgets a test's purchase, the app its premium state; the ads state is put back. */
    @After
    public void end() throws Exception {
        if (main != null) {
            AdCallbackBridge.getInstance().destroyBanner(main.get().getBinding().clAdapterBannerAd);
            main.pause().stop().destroy();
        }
        BillingClient.clearRecordedPurchases();
        // Purchases were cleared just above, so refreshing entitlements should turn premium off;
        // settle waits for that before the next test begins.
        if (VipManager.isVip()) {
            IapHolder.instance.entitlements.refresh(null);
            MainLooper.settle(() -> !VipManager.isVip());
        }
        NewProcess.end();
    }

    /** The launcher: the splash, and the screen it goes on to. */
    private ActivityController<SplashActivity> splash(Class<?> next) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        long end = System.currentTimeMillis() + 10_000; // the splash's ad wait is in real time
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // peekNextStartedActivity leaves the intent queued, and launch() later consumes it with
        // getNextStartedActivity to build MainActivity.
        assertEquals(next.getName(), shadowOf(app).peekNextStartedActivity().getComponent().getClassName());
        return splash;
    }

    /** A returning user: the first start (the theme picker, left unpicked), then the launcher again goes on to the main screen. */
    private ActivityController<MainActivity> launch() throws Exception {
        // The first run goes to SelectThemeActivity; clearing its started intents lets the second
        // splash's check see only the MainActivity intent.
        splash(SelectThemeActivity.class).pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        ActivityController<SplashActivity> splash = splash(MainActivity.class);
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        splash.pause().stop().destroy();
        // The condition never holds, so settle just runs pending main-looper work for as long as
        // it allows.
        MainLooper.settle(() -> false);
        return main;
    }

    /** To the background (past ProcessLifecycleOwner's 700 ms) and back. */
    private static void leaveAndComeBack(ActivityController<?> screen) throws Exception {
        screen.pause().stop();
        // A full second idled between stop and start lets the background transition be observed
        // before returning; the second idle lets work triggered on resume run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAppOpenAdLoadedAtStartIsShownAndDismissedOnReturn() throws Exception {
        app = NewProcess.start();
        ActivityController<MainActivity> main = launch();
        AppOpenManager manager = AppOpenManager.getInstance();
        MainLooper.settle(manager::isAdAvailable);
        AdBase loaded = manager.getLoadedAd(AdConstants.screen);
        assertNotNull(loaded);
        // The dismiss time before leaving is the baseline, and only an ad dismissed after the
        // return can raise it.
        long dismissed = AdManagerBase.lastDismissTime;

        leaveAndComeBack(main);
        MainLooper.settle(() -> AdManagerBase.lastDismissTime > dismissed);

        assertTrue(AdManagerBase.lastDismissTime > dismissed);
        // The check also passes if no ad is held for the key afterwards, because assertNotSame
        // accepts null.
        assertNotSame("the shown ad is used up", loaded, manager.getLoadedAd(AdConstants.screen));
    }

    @Test
    public void aSubscriberBackOnTheMainScreenIsAskedForALikeOnceAndNotAgainOnceAnswered() throws Exception {
        app = NewProcess.start();
        BillingClient.recordPurchase("premium_yearly");
        MainLooper.settle(VipManager::isVip);
        ActivityController<MainActivity> main = launch();
        int shown = ShadowDialog.getShownDialogs().size();

        leaveAndComeBack(main);
        MainLooper.settle(() -> ShadowDialog.getShownDialogs().size() > shown);
        LikelyDialog likely = (LikelyDialog) ShadowDialog.getLatestDialog();
        assertTrue(likely.isShowing());
        ((DialogLikelyBinding) likely.getBinding()).tvDislike.performClick();
        // Counted after the dislike; the next return must show no further dialog, so an answered
        // survey is not asked again.
        int answered = ShadowDialog.getShownDialogs().size();

        leaveAndComeBack(main);
        MainLooper.settle(() -> false);
        assertEquals(answered, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void theMainScreensPopupAnswerRunsItsSurveyCheck() throws Exception {
        app = NewProcess.start();
        // Taken before launch, so a lastAdShownTime at or after it shows that an ad was recorded
        // during this launch.
        long opened = System.currentTimeMillis();
        MainActivity main = launch().get();
        MainLooper.settle(() -> main.surveyShown);

        assertTrue(main.surveyShown);
        assertTrue(AppPromoUtils.lastAdShownTime >= opened);
        assertTrue(ShadowDialog.getLatestDialog() instanceof LikelyDialog);
    }
}
