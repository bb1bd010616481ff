/*
 * Runs the permission screen and BannerManager's loading chain under Robolectric to check how a
 * banner is attached, kept, replaced, retried and released. Each screen test builds the activity
 * and takes its banner box from the view binding. BannerManager.findAdView shows which AdView the
 * box holds, and the main looper is settled until that changes. The box's tag keys the manager's
 * callback, status and loaded ad, while the chain test keys a unit of its own under an empty tag.
 * setUp forces banners on in the shared config, and tearDown restores the flag first and then the
 * config object.
 */
package ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.FrameLayout;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import adconfig.AdConstants;
import app.bridge.LoadRequest;
import app.bridge.Settings2;
import talnoto.AdBannerCallback;
import app.ads5.AdsManager;
import config.AdConfig;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityImportantPermissionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;
import testing.MainLooper;
import testing.StartupAds;

/** A screen's banner box: loaded, paused and resumed, and released with the screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {
    private AdConfig startupConfig;
    private boolean startupEnabled;

    /** The process's ads settings (the start-up's, once it has run) are used, and put back as they were. */
    @Before
    public void setUp() throws Exception {
        startupConfig = StartupAds.await();
        // The flag is saved before it is forced on, so tearDown can put back the start-up value.
        startupEnabled = AdsManager.instance.config.banner.enabled;
        AdsManager.instance.config.banner.enabled = true;
    }

    @After
    public void tearDown() {
        AdsManager.instance.config.banner.enabled = startupEnabled;
        AdsManager.instance.config = startupConfig;
    }

    @Test
    public void thePermissionScreensBannerIsAttachedInItsBoxAndDestroyedWithTheScreen() throws Exception {
        ActivityController<ImportantPermissionActivity> controller = Robolectric.buildActivity(ImportantPermissionActivity.class).setup();
        FrameLayout box = ((ActivityImportantPermissionBinding) controller.get().getBinding()).clAdapterBannerAd;
        MainLooper.settle(() -> BannerManager.findAdView(box) != null);

        AdView banner = BannerManager.findAdView(box);
        assertNotNull(banner);
        // While the screen lives, the banner is a direct child of the box and has a listener set.
        assertSame(box, banner.getParent());
        assertNotNull(banner.getAdListener());

        // Paused, the box shows a snapshot; resumed within the banner's fresh window, the same banner comes back.
        controller.pause();
        assertNull(BannerManager.findAdView(box));
        controller.resume();
        // 100 ms of idling lets the resume put the kept banner back. A single child shows that
        // nothing else, such as the paused snapshot, is left beside it.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        assertSame(banner, BannerManager.findAdView(box));
        assertEquals(1, box.getChildCount());

        // Loaded longer ago than the window, a new banner is loaded in on resume.
        AdConstants.bannerAdUnit.getThrottle(1).createdMillis -= 3000001L;
        // The throttle was moved back 3000001 ms, 1 ms past 3000000 ms (50 minutes), so this pause
        // and resume treats the banner as stale and loads a new one.
        controller.pause().resume();
        MainLooper.settle(() -> BannerManager.findAdView(box) != null && BannerManager.findAdView(box) != banner);
        AdView fresh = BannerManager.findAdView(box);
        assertNotSame(banner, fresh);
        // The old banner is detached from the box when the new one goes in.
        assertNull(banner.getParent());

        controller.pause().stop().destroy();
        // Idling runs any work that destroy left on the main looper before the box, the listener
        // and the loaded entry are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(BannerManager.findAdView(box));
        assertNull(fresh.getAdListener());
        assertNull(BannerManager.INSTANCE.getLoadedAd(box.getTag().toString()));
    }

    @Test
    public void aFailedBannerIsReportedAndLoadedAgainAfterTheBackoff() throws Exception {
        ActivityController<ImportantPermissionActivity> controller = Robolectric.buildActivity(ImportantPermissionActivity.class).setup();
        FrameLayout box = ((ActivityImportantPermissionBinding) controller.get().getBinding()).clAdapterBannerAd;
        MainLooper.settle(() -> BannerManager.findAdView(box) != null);
        AdView banner = BannerManager.findAdView(box);
        String tag = box.getTag().toString();
        AdBannerCallback callback = (AdBannerCallback) BannerManager.INSTANCE.getCallback(tag);

        // The failure is delivered through the banner's own listener. Its error code reaches the
        // screen's callback, and the status kept for the tag becomes 2.
        banner.getAdListener().onAdFailedToLoad(new LoadAdError(3, "no fill", "test"));
        assertEquals(3, callback.error.code);
        assertEquals(2, BannerManager.INSTANCE.getAdStatus(AdConstants.bannerAdUnit, tag));
        // The retry is timed 1000 ms after the failure. At 999 ms the failed banner is still in
        // the box, and one more millisecond starts the new load, which settles to status 1.
        shadowOf(Looper.getMainLooper()).idleFor(999, TimeUnit.MILLISECONDS);
        assertSame(banner, BannerManager.findAdView(box));

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        MainLooper.settle(() -> BannerManager.findAdView(box) != banner);
        assertNotSame(banner, BannerManager.findAdView(box));
        assertEquals(1, BannerManager.INSTANCE.getAdStatus(AdConstants.bannerAdUnit, tag));
        controller.pause().stop().destroy();
    }

    @Test
    public void theLoadAfterAnInterstitialReusesABannerLoadedLessThanFiftyMinutesAgoAndSkipsWhenOffline() throws Exception {
        placement.AdPlacement unit = new placement.AdPlacement("ca-app-pub-3940256099942544/9214589741");
        LoadRequest request = new LoadRequest(unit, Settings2.DEFAULT, false);
        AdsManager.instance.config.banner.requests.add(request);
        // done counts the chain's completion callbacks, and each loadNext call is expected to
        // raise it by exactly one.
        int[] done = new int[1];
        BannerManager.INSTANCE.loadNext(() -> done[0]++);
        MainLooper.settle(() -> done[0] == 1);
        AdViewHolder loaded = (AdViewHolder) BannerManager.INSTANCE.getAd(unit, "");
        assertNotNull(loaded.adView);
        assertEquals(1, BannerManager.INSTANCE.getAdStatus(unit, ""));

        // A banner loaded moments ago is reused. The callback runs before loadNext returns, with
        // no settle needed, and the same holder stays under the empty tag.
        BannerManager.INSTANCE.loadNext(() -> done[0]++);
        assertEquals(2, done[0]);
        assertSame(loaded, BannerManager.INSTANCE.getAd(unit, ""));

        // Setting the load time 3000000 ms back makes the banner at least 50 minutes old when
        // checked, so it is loaded again. The status is 0 right after the call and 1 once the load
        // settles.
        unit.setLoadedMillis(System.currentTimeMillis() - 3000000L);
        BannerManager.INSTANCE.loadNext(() -> done[0]++);
        assertEquals(0, BannerManager.INSTANCE.getAdStatus(unit, ""));
        MainLooper.settle(() -> done[0] == 3);
        assertEquals(1, BannerManager.INSTANCE.getAdStatus(unit, ""));

        // Offline, the stale banner is not asked for again: the chain goes on at once.
        unit.setLoadedMillis(System.currentTimeMillis() - 3000000L);
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the chain finishes at once, and the status stays 1.
        shadowOf(network).setActiveNetworkInfo(null);
        BannerManager.INSTANCE.loadNext(() -> done[0]++);
        assertEquals(4, done[0]);
        assertEquals(1, BannerManager.INSTANCE.getAdStatus(unit, ""));
        AdsManager.instance.config.banner.requests.remove(request);
    }
}
