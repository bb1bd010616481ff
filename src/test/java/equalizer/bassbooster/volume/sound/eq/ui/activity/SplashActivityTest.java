package equalizer.bassbooster.volume.sound.eq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

import adconfig.AdConstants;
import app.ads5.AdsManager;
import billing.IapHolder;
import com.android.billingclient.api.BillingClient;
import app.support.PreferenceStore;
import config.AdConfig;
import org.junit.runner.RunWith;

import testing.MainLooper;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySplashBinding;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** The manifest's launcher is the splash; it resets the splash-ad flag and fades its title and content in. */
    @Test
    public void launcherStartsSplashWhichFadesIn() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        String launcher = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        assertEquals(SplashActivity.class.getName(), launcher);

        App.splashAdShown = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        assertFalse(App.splashAdShown);
        ActivitySplashBinding binding = (ActivitySplashBinding) splash.getBinding();
        assertEquals(1.0f, binding.splashTitle.getAlpha(), 0.001f);
        assertEquals(0.0f, binding.splashContent.getTranslationY(), 0.001f);
    }

    /**
     * App's start-up sets the ads config (the splash's interstitial and app-open units filled from
     * it); after the splash delay a returning user (first-install flag false) goes on to the main
     * screen and the splash finishes.
     */
    @Test
    public void startUpSetsTheAdsConfigAndAReturningUserGoesOnToMainScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Robolectric makes one App per test in one process, and the start-up runs once per
        // process: it is run afresh here, as for a new process.
        BillingClient.disconnectAll();
        IapHolder.instance.initialized = false;
        AdsManager.instance.config = null;
        App.startupLaunched = false;
        engine.EqualizerEngine.currentPreset = null;
        app.onCreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the start-up seeds the built-in presets and applies one to the engine
        MainLooper.settle(() -> engine.EqualizerEngine.currentPreset != null);
        assertNotNull(engine.EqualizerEngine.currentPreset);
        assertFalse(eqstore.EqStore.eqDao.getAll().isEmpty());

        AdConfig config = AdsManager.instance.config;
        assertNotNull(config);
        assertSame(app, AdsManager.instance.app);
        assertSame(AdConstants.splash, AdsManager.instance.getConfig().interstitialSlot.adUnit);
        assertSame(AdConstants.screen, config.openAdSlot.adUnit);
        assertEquals(AdConstants.banner, config.bannerSlots.items.get(0).adUnit);
        assertEquals(20000, config.delay);

        PreferenceStore.INSTANCE.save(app, "SP_KEY_FIRST_INSTALL_APP", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start-up's consent request initialises the ads: the splash goes on well before the
        // config's 20 s delay.
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertTrue(AdsManager.instance.initialized.get());
    }
}
