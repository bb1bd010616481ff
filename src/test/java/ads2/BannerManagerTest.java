package ads2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.AdView;

import ads.loader.AppHolder;
import app.ads5.AdsManager;
import banner.BannerSettings;
import config.AdConfig;
import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityImportantPermissionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;
import testing.MainLooper;

/** A screen's banner box: loaded, paused and resumed, and released with the screen. */
@RunWith(RobolectricTestRunner.class)
public class BannerManagerTest {
    @Before
    public void setUp() {
        App app = (App) RuntimeEnvironment.getApplication();
        AdsManager ads = AdsManager.instance;
        ads.app = app;
        ads.config = new AdConfig();
        ads.config.banner = new BannerSettings();
        ads.config.banner.enabled = true;
        AppHolder.INSTANCE.provider = ads;
    }

    @Test
    public void thePermissionScreensBannerIsAttachedInItsBoxAndDestroyedWithTheScreen() throws Exception {
        ActivityController<ImportantPermissionActivity> controller = Robolectric.buildActivity(ImportantPermissionActivity.class).setup();
        FrameLayout box = ((ActivityImportantPermissionBinding) controller.get().getBinding()).clAdapterBannerAd;
        MainLooper.settle(() -> BannerManager.findAdView(box) != null);

        AdView banner = BannerManager.findAdView(box);
        assertNotNull(banner);
        assertSame(box, banner.getParent());
        assertNotNull(banner.getAdListener());

        // Paused, the box shows a snapshot; resumed with no fresh throttle record, a new banner is loaded in.
        controller.pause();
        assertNull(BannerManager.findAdView(box));
        controller.resume();
        MainLooper.settle(() -> BannerManager.findAdView(box) != null && BannerManager.findAdView(box) != banner);
        AdView fresh = BannerManager.findAdView(box);
        assertNotSame(banner, fresh);
        assertNull(banner.getParent());

        controller.pause().stop().destroy();
        MainLooper.settle(() -> false);
        assertNull(BannerManager.findAdView(box));
        assertNull(fresh.getAdListener());
        assertNull(BannerManager.INSTANCE.getLoadedAd(box.getTag().toString()));
    }
}
