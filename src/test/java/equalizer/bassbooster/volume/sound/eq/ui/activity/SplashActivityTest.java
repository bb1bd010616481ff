package equalizer.bassbooster.volume.sound.eq.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;

import app.ads5.AdsManager;
import app.support.PreferenceStore;
import config.AdConfig;
import org.junit.runner.RunWith;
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
     * After the splash delay (ads not initialised), a returning user (first-install flag false)
     * goes on to the main screen and the splash finishes. The ads config is what start-up sets.
     */
    @Test
    public void returningUserGoesOnToMainScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        PreferenceStore.INSTANCE.save(app, "SP_KEY_FIRST_INSTALL_APP", false);
        AdsManager.instance.config = new AdConfig();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            Intent next = null;
            for (int i = 0; i < 100 && next == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
                next = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(next);
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            AdsManager.instance.config = null;
        }
    }
}
