package app.messaging;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.LikelyDialog;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {

    /** When the open ad shown on switching back is over (kind 7), the main screen in front is offered the survey. */
    @Test
    public void afterTheSwitchBackAdTheMainScreenIsOfferedTheSurvey() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // after a splash ad the main screen asks for no popup (whose answer would run the survey first)
        App.splashAdShown = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        App.splashAdShown = false;
        app.currentActivity = main;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog() instanceof LikelyDialog);

        new CallbackDispatcher(app, 7).onAdFinished(true);
        long end = System.currentTimeMillis() + 5000;
        while (!(ShadowDialog.getLatestDialog() instanceof LikelyDialog) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(ShadowDialog.getLatestDialog() instanceof LikelyDialog);
    }
}
