package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.bridge.AdCallbackBridge;
import app.bridge.AdContainer;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;
import placement.AdPlacement;
import talnoto.AdBannerCallback;

@RunWith(RobolectricTestRunner.class)
public class BannerRequestTest {

    /** Records the banner requests the facade hands to the banner layer. */
    static class Requests implements AdContainer {
        final List<Object[]> seen = new ArrayList<>();

        @Override
        public void showAd(Activity activity, FrameLayout frameLayout, AdPlacement placement, String name, int width, AdBannerCallback callback) {
            seen.add(new Object[]{activity, frameLayout, placement, name, callback});
        }

        @Override public void bindView(ViewGroup viewGroup) { }
        @Override public void showView(ViewGroup viewGroup) { }
        @Override public void releaseView(ViewGroup viewGroup) { }
    }

    @After
    public void tearDown() {
        AdCallbackBridge.getInstance().target = null;
    }

    /**
     * The theme picker posts its banner request (TaskRunnable 18) once its container is laid out:
     * the adaptive "Adaptive_Theme" banner of the banner placement goes through the facade into
     * the screen's container, with the screen's callback.
     */
    @Test
    public void themePickerAsksForItsAdaptiveBannerInItsContainer() {
        Requests requests = new Requests();
        AdCallbackBridge.getInstance().target = requests;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class).putExtra("startFrom", 2);
        SelectThemeActivity picker = Robolectric.buildActivity(SelectThemeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, requests.seen.size());
        Object[] request = requests.seen.get(0);
        assertSame(picker, request[0]);
        assertSame(((ActivitySelectThemeBinding) picker.getBinding()).clAdapterBannerAd, request[1]);
        assertSame(adconfig.AdConstants.bannerAdUnit, request[2]);
        assertEquals("Adaptive_Theme", request[3]);
        assertSame(picker, ((AdBannerCallback) request[4]).host);
    }
}
