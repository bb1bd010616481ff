/*
 * Drives the app's ad flows end to end under Robolectric: consent and SDK init, the app-open
 * setup, stored remote settings, the retry backoff, the interstitial load, show, dismiss and
 * reload, the show gate, and the volume page's tap counting. Every test works on the shared
 * AdsManager.instance, so setUp clears its flags and gives it a fresh AdConfig with one placement,
 * and tearDown puts the start-up config back. Asynchronous steps are waited on with await, which
 * keeps pumping the main looper until a condition holds or five seconds pass.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.base.AdManagerBase;
import ads.interstitial.InterstitialManager;
import ads.loader.AdBase;
import ads.loader.AdLoadListener;
import ads.loader.AppHolder;
import ads.loader.SplashView;
import ads.loader.Throttle;
import app.ads.AppOpenManager;
import app.dordavo.DordaVoManager;
import app.equalizer.audio.EqInitializer;
import app.ads2.AdShowListener;
import app.ads2.AdapterHolder;
import app.ads5.AdsManager;
import app.ads5.ConsentLoadTask;
import app.messaging.CallbackDispatcher;
import app.util.AppUtils;
import config.AdConfig;
import dialog.DialogMessage;
import equalizer.bassbooster.volume.sound.eq.App;
import placement.AdPlacement;
import popup.PresetDialogRequest;
import popup.PresetDialogState;

/** The ads jobs through the app's own ad code, on the SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    /**
     * Used both as the placement's unit and as the app-open settings' adUnitId, so both flows
     * point at the same unit.
     */
    private static final String UNIT = "ca-app-pub-3940256099942544/1033173712";

    private App app;
    private AdsManager ads;
    /**
     * Rebuilt in setUp for each test, so throttle records and load state from one test do not
     * carry into the next.
     */
    private AdPlacement placement;

    /** The splash screen as AdsManager sees it. */
    public static class Splash extends Activity implements SplashView {
        /**
         * The consent test expects exactly one navigation even after two consent requests.
         */
        int navigations;

        @Override
        public void loadAdsAndNavigate() {
            navigations++;
        }
    }

    /** Records what a caller that asked for an interstitial hears. */
    static class Events implements AdShowListener, adshow.AdResultListener {
        /**
         * Callbacks in arrival order; tests compare the whole list, so both order and duplicates
         * matter.
         */
        final List<String> seen = new ArrayList<>();

        @Override public void onAdResult(DialogMessage message) { seen.add("result"); }
        @Override public void onAdLoaded(AdBase ad) { seen.add("loaded"); }
        @Override public void onAdShowed() { seen.add("showed"); }
        @Override public void onAdClicked() { seen.add("clicked"); }
        @Override public void onAdImpression() { seen.add("impression"); }
        @Override public void onAdClosed() { seen.add("closed"); }
        /**
         * The suffix tells a shown ad (true) from a refused request (false).
         */
        @Override public void onFinished(boolean shown) { seen.add("finished:" + shown); }
    }

    /** The start-up's ads config, put back after each test so later screens find theirs. */
    private AdConfig startConfig;

    @After
    public void tearDown() {
        // setUp replaced the singleton's config with a throwaway one; restoring the saved one here
        // undoes that.
        ads.config = startConfig;
    }

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        ads = AdsManager.instance;
        // Saved before the next lines overwrite it, because tearDown needs the original.
        startConfig = ads.config;
        ads.app = app;
        ads.config = new AdConfig();
        // These flags live on the singleton and may be left set by an earlier test, so each test
        // starts with no init, load or consent recorded.
        ads.initialized.set(false);
        ads.loading.set(false);
        ads.consentReady.set(false);
        AppHolder.INSTANCE.provider = ads;
        placement = new AdPlacement(UNIT);
        PresetDialogState interstitial = new PresetDialogState();
        interstitial.config = placement;
        // The ad's expiry in milliseconds; the last show test sets lastRequestTime 3000001 ms back
        // to pass it by one millisecond.
        interstitial.timeout = 3000000L;
        ads.config.presetState = interstitial;
        // No ad is showing and no dismissal is recorded, so the interval gate starts open.
        AdManagerBase.adShowing = false;
        AdManagerBase.lastDismissTime = 0L;
    }

    /**
     * Polls for up to 5000 ms. Each round idles the main looper so callbacks posted to the main
     * thread run, then sleeps 5 ms so background work can progress.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Checks once more after the loop, so a condition met right at the deadline still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    /**
     * Loads through the manager's normal path and waits for onLoaded; onFailed is ignored, so a
     * failed load surfaces as await timing out.
     */
    private AdBase load(InterstitialManager manager) throws InterruptedException {
        // A one-element array, because a variable captured by the anonymous listener must be
        // effectively final.
        AdBase[] loaded = new AdBase[1];
        manager.loadAd(app, placement, false, new AdLoadListener() {
            @Override public void onLoaded(AdBase ad) { loaded[0] = ad; }
            @Override public void onFailed(DialogMessage error) { }
        });
        await(() -> loaded[0] != null);
        return loaded[0];
    }

    @Test
    public void consentLeadsToOneMobileAdsInitWhoseResultReachesTheDispatcherAndTheSplash() throws Exception {
        List<Object> results = new ArrayList<>();
        // Every result the dispatcher hands on is collected in results.
        CallbackDispatcher caller = new CallbackDispatcher((B4.h_2) results::add, 29);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        ads.requestConsent(app, splash, caller);
        await(() -> !results.isEmpty());
        // The second request comes after the first result has arrived; the second of idling then
        // gives any repeated init time to show up in the counts below.
        ads.requestConsent(app, splash, caller);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);

        assertTrue(ads.initialized.get());
        // One result and one navigation after two requests: the repeat request does not run the
        // init again.
        assertEquals(1, results.size());
        assertNotNull(((AppHolder) results.get(0)).provider);
        assertEquals(1, splash.navigations);
    }

    /**
     * The start's consent request (dispatch kind 12, as the start-up posts it): consent, the SDK's
     * init, and its result, handed on through the dispatchers on the main thread, sets the
     * app-open ad up for the start's placement.
     */
    @Test
    public void startConsentRequestEndsInTheAppOpenSetupOnceTheSdkIsReady() throws Exception {
        adscreen.AdScreenSettings screen = new adscreen.AdScreenSettings();
        screen.placement = placement;
        ads.config.screenSettings = screen;
        adshow.AdShowCallback settings = ads.config.config;
        settings.enabled = true;
        settings.adUnitId = UNIT;
        AppOpenManager manager = AppOpenManager.getInstance();
        // Removed first, so its reappearance in activityTrackers is the sign that the app-open
        // setup ran.
        app.activityTrackers.remove(manager.activityTracker);

        new app.messaging.TaskDispatchRunnable(ads, app, 12, new app.messaging.IntentPayload(11, ads, app)).run();
        await(() -> app.activityTrackers.contains(manager.activityTracker));

        assertTrue(ads.initialized.get());
        // A separate wait, because the tracker is registered before the app-open ad finishes
        // loading.
        await(() -> manager.isAdReady(placement));
    }

    @Test
    public void storedRemoteIntervalAndSamplingRollSurviveARestart() {
        ads.config.configKey = "ad_interval";
        // Nothing is stored yet under configKey, so the run leaves the in-memory 1000 unchanged.
        ads.config.interval = 1000;
        new ConsentLoadTask(ads, app, 2).run();
        assertEquals(1000, ads.config.interval);
        // Storing 45000 under the same key makes the next run pick it up, as after a restart.
        AppUtils.getPrefsEditor(app).putLong("ad_interval", 45000L).commit();
        new ConsentLoadTask(ads, app, 2).run();
        assertEquals(45000L, ads.config.interval);

        // With ratio 1.0 the feature is enabled. At 0.5 the first roll is kept, so the five reruns
        // are expected to give the same answer rather than a fresh draw.
        ads.config.ratio = 1.0f;
        new ConsentLoadTask(ads, app, 1).run();
        assertTrue(ads.enabled.get());
        ads.config.ratio = 0.5f;
        new ConsentLoadTask(ads, app, 1).run();
        boolean first = ads.enabled.get();
        for (int i = 0; i < 5; i++) {
            new ConsentLoadTask(ads, app, 1).run();
            assertEquals(first, ads.enabled.get());
        }
    }

    @Test
    public void failedLoadsRetryLaterTheMoreAttemptsTheyHad() {
        InterstitialManager manager = InterstitialManager.getInstance();
        // With no throttle record the timeout is 1000 ms.
        assertEquals(1000L, manager.getTimeout(placement));
        Throttle record = new Throttle();
        // Once the record is stored under key 1, changing its retryCount moves the result, so key
        // 1 is the record getTimeout reads here.
        placement.throttles.put(1, record);
        record.retryCount = 30;
        // Expected values: 1000 ms up to 30 attempts, then 2000 at 31, 8000 at 90, 32000 at 120
        // and 128000 at 121, a factor of four between the last two.
        assertEquals(1000L, manager.getTimeout(placement));
        record.retryCount = 31;
        assertEquals(2000L, manager.getTimeout(placement));
        record.retryCount = 90;
        assertEquals(8000L, manager.getTimeout(placement));
        record.retryCount = 120;
        assertEquals(32000L, manager.getTimeout(placement));
        record.retryCount = 121;
        assertEquals(128000L, manager.getTimeout(placement));
    }

    @Test
    public void failedLoadReportsTheErrorAndIsRetriedAfterTheBackoff() throws Exception {
        ads.initialized.set(true);
        InterstitialManager manager = InterstitialManager.getInstance();
        DialogMessage[] failure = new DialogMessage[1];
        // Builds the load handler directly, so a failure can be fed in without a real request.
        ads3.AdLoadListener handler = new ads3.AdLoadListener(manager, manager.createRequest(placement, false),
                new java.lang.ref.WeakReference<Context>(app), new AdLoadListener() {
                    @Override public void onLoaded(AdBase ad) { }
                    @Override public void onFailed(DialogMessage error) { failure[0] = error; }
                });

        // Code 3 must reach the caller's listener unchanged as DialogMessage.code.
        handler.onAdFailedToLoad(new com.google.android.gms.ads.LoadAdError(3, "no fill", "test"));

        // State 2 marks the placement as failed; the same value is checked for the queued load
        // whose activity is gone.
        assertEquals(2, placement.getState());
        assertEquals(3, failure[0].code);
        assertFalse(manager.isAdReady(placement));
        // One second covers the 1000 ms backoff of a placement with no throttle record, after
        // which the retry is expected to load.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        await(() -> manager.isAdReady(placement));
    }

    /** A queued app-open load whose activity is gone by the time it runs fails as a load does, instead of crashing. */
    @Test
    public void aQueuedLoadWhoseActivityIsGoneFails() {
        AppOpenManager manager = AppOpenManager.getInstance();
        boolean[] failed = {false};
        // A WeakReference to null stands for an activity that was collected before the queued task
        // ran.
        new app.ads.AdLoadTask(manager, new com.google.android.gms.ads.admanager.AdManagerAdRequest.Builder(),
                manager.createRequest(placement, false), new java.lang.ref.WeakReference<Activity>(null), new AdLoadListener() {
                    @Override public void onLoaded(AdBase ad) { }
                    @Override public void onFailed(DialogMessage error) { failed[0] = true; }
                }, app, 0).run();

        assertTrue(failed[0]);
        assertEquals(2, placement.getState());
    }

    @Test
    public void interstitialLoadsShowsAndIsDismissedThenReloads() throws Exception {
        ads.initialized.set(true);
        InterstitialManager manager = InterstitialManager.getInstance();
        AdBase ad = load(manager);
        assertTrue(manager.isAdReady(placement));
        // State 1 marks the placement as loaded.
        assertEquals(1, placement.getState());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Events events = new Events();

        manager.checkAndShow(activity, new PresetDialogRequest(placement, "Inter_Test"), events);
        await(() -> events.seen.contains("finished:true"));

        // The exact order the caller should hear: loaded, showed, impression, closed and then
        // finished with true.
        assertEquals(List.of("loaded", "showed", "impression", "closed", "finished:true"), events.seen);
        assertFalse(AdManagerBase.adShowing);
        // The dismissal clears adShowing and stamps lastDismissTime, which the interval gate in
        // the next test reads.
        assertTrue(AdManagerBase.lastDismissTime > 0);
        // reload mode 1: the dismissed placement loads a fresh ad
        await(() -> manager.isAdReady(placement));
        // A different instance, so the reload really replaced the shown ad instead of keeping it.
        assertTrue(manager.getLoadedAd(placement) != ad);
    }

    @Test
    public void showAskedThroughTheFacadeWaitsOutTheIntervalSinceTheLastAdAndExpiredAdsAreNotShown() throws Exception {
        ads.initialized.set(true);
        InterstitialManager manager = InterstitialManager.getInstance();
        load(manager);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = new Dialog(activity);
        assertTrue(AdapterHolder.getInstance().isReady());

        // With the last dismissal just now, the interval has not passed: the request is refused
        // with a result and finished:false, and the dialog is never shown.
        AdManagerBase.lastDismissTime = System.currentTimeMillis();
        Events refused = new Events();
        AdapterHolder.getInstance().showWithOptions(activity, "x", dialog, 1000L, 1, 0, true, false, refused);
        assertEquals(List.of("result", "finished:false"), refused.seen);
        assertFalse(dialog.isShowing());

        // Two seconds since the last dismissal lets the request through: the dialog shows first
        // and the listener stays silent until the ad itself has run.
        AdManagerBase.lastDismissTime = System.currentTimeMillis() - 2000L;
        Events shown = new Events();
        AdapterHolder.getInstance().showWithOptions(activity, "x", dialog, 1000L, 1, 0, true, false, shown);
        assertTrue(dialog.isShowing());
        assertTrue(shown.seen.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        await(() -> shown.seen.contains("finished:true"));
        assertFalse(dialog.isShowing());
        // reload mode 0: nothing is loaded again after the show
        assertNull(manager.getLoadedAd(placement));

        load(manager);
        // 3000001 ms back exceeds the 3000000 ms timeout from setUp by one, so the loaded ad
        // counts as expired and is not ready.
        placement.setLastRequestTime(System.currentTimeMillis() - 3000001L);
        assertFalse(manager.isAdReady(placement));
    }

    @Test
    public void volumeTapsAskForAnInterstitialEverySecondTapAndATapWithoutAReadyAdIsNotCounted() throws Exception {
        // Gives DordaVoManager an instance before MainActivity starts.
        DordaVoManager.instance = new com.base.edgelightinglibrary.view.MarqueeCircleWithShapeView(app, null);
        // Runs EqInitializer to completion on this thread before the activity is built.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> EqInitializer.INSTANCE.initialize(app, continuation));
        // The extra 1 opens the volume page, which is then looked up under the fragment tag "f1".
        android.content.Intent intent = new android.content.Intent(app, equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity.class)
                .putExtra("startFragment", 1);
        equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity main =
                Robolectric.buildActivity(equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity.class, intent).setup().get();
        // Lets the pending fragment work run so that the page and its binding exist.
        shadowOf(Looper.getMainLooper()).idle();
        equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment page =
                (equalizer.bassbooster.volume.sound.eq.ui.fragment.VbFragment) main.getSupportFragmentManager().findFragmentByTag("f1");

        // The first tap always counts.
        page.mBinding.tvVb60.performClick();
        assertEquals(1, page.clickCount);
        // The second tap would ask for an interstitial; with none ready it is not counted.
        page.mBinding.tvVb30.performClick();
        assertFalse(AdapterHolder.getInstance().isReady());
        assertEquals("the second tap with no ad ready does not count", 1, page.clickCount);

        ads.initialized.set(true);
        load(InterstitialManager.getInstance());
        // With an ad loaded, this second tap counts and asks for the ad.
        page.mBinding.tvVb60.performClick();
        assertEquals("with an ad ready the second tap asks for it", 2, page.clickCount);
        await(() -> AdManagerBase.lastDismissTime > 0); // the ready ad was shown and dismissed
        // After the shown ad is dismissed, the next tap counts again.
        page.mBinding.tvVb30.performClick();
        assertEquals(3, page.clickCount);
    }
}
