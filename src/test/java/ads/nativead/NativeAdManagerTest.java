/*
 * Drives the theme screen under Robolectric and checks its big native ad through the screen's
 * lifecycle. The screen's native box is taken from the view binding, and adView scans it for the
 * bound NativeAdView. MainLooper.settle idles the main looper until a condition holds, because
 * loading and binding finish there. The box's tag is the key under which NativeAdManager keeps the
 * ad, its callback and its loaded state, so every lookup here goes through the tag as read at that
 * point.
 */
package ads.nativead;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

import adconfig.AdConstants;
import app.ads5.AdsManager;
import config.AdConfig;
import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivitySelectThemeBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;
import testing.MainLooper;
import testing.StartupAds;

/** The theme screen's big native ad: loaded, bound into the native card, re-bound or reloaded on resume, released with the screen. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private AdConfig startupConfig;

    /** The process's ads settings (the start-up's, once it has run) are used, and put back as they were. */
    @Before
    public void setUp() throws Exception {
        startupConfig = StartupAds.await();
        App.splashAdShown = true;
    }

    @After
    public void tearDown() {
        AdsManager.instance.config = startupConfig;
    }

    /**
     * Only direct children of the box are searched, and the first NativeAdView found is returned.
     * Null means no ad view is attached yet, which the settle conditions rely on.
     */
    private static NativeAdView adView(ViewGroup box) {
        for (int i = 0; i < box.getChildCount(); i++) {
            if (box.getChildAt(i) instanceof NativeAdView) return (NativeAdView) box.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theThemeScreensNativeAdIsBoundIntoTheCardAndReleasedWithTheScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectThemeActivity.class).putExtra("startFrom", 1);
        ActivityController<SelectThemeActivity> controller = Robolectric.buildActivity(SelectThemeActivity.class, intent).setup();
        ViewGroup box = ((ActivitySelectThemeBinding) controller.get().getBinding()).layoutBigNativeAd.clRoot;
        MainLooper.settle(() -> adView(box) != null);

        NativeAdView view = adView(box);
        assertNotNull(view);
        assertNotNull(view.getNativeAd());
        // Each asset view must be the very view the layout gives by id. The MediaView is not the
        // ad_promo_media view itself but is placed inside it, so its parent is the view compared.
        TextView title = view.findViewById(R.id.ad_promo_title);
        assertSame(title, view.getHeadlineView());
        assertSame(view.findViewById(R.id.ad_promo_body), view.getBodyView());
        assertSame(view.findViewById(R.id.buy_button), view.getCallToActionView());
        MediaView media = view.getMediaView();
        assertSame(view.findViewById(R.id.ad_promo_media), media.getParent());
        assertSame(view.getNativeAd().getMediaContent(), media.getMediaContent());

        String tag = box.getTag().toString();
        NativeAdAdapter ad = (NativeAdAdapter) NativeAdManager.INSTANCE.getAd(AdConstants.THEME_NATIVE, tag);
        // The adapter under the box's tag is running only while the screen is resumed, and pausing
        // clears the flag.
        assertTrue(ad.running);
        controller.pause();
        assertEquals(false, ad.running);

        // Resumed while the ad is fresh, the same ad is bound again; loaded too long ago, a new one is loaded.
        controller.resume();
        // Settling until the box holds a different NativeAdView shows the ad was bound into a new
        // view on resume. The next assertion shows the NativeAd itself is kept.
        MainLooper.settle(() -> adView(box) != view);
        assertSame(view.getNativeAd(), adView(box).getNativeAd());
        // Moving the creation time back 3000001 ms makes the ad 1 ms older than 3000000 ms (50
        // minutes), which is past the fresh window, so the next resume loads a new ad.
        AdConstants.THEME_NATIVE.getThrottle(1).createdMillis -= 3000001L;
        NativeAdView rebound = adView(box);
        controller.pause().resume();
        MainLooper.settle(() -> adView(box) != null && adView(box).getNativeAd() != rebound.getNativeAd());
        assertNotSame(view.getNativeAd(), adView(box).getNativeAd());

        // The tag is read again after the reload, and the release checks below use that key.
        String current = box.getTag().toString();
        NativeAdAdapter latest = (NativeAdAdapter) NativeAdManager.INSTANCE.getAd(AdConstants.THEME_NATIVE, current);
        // Destroying the screen drops the loaded ad and the callback kept for the tag, and clears
        // the view from the latest adapter's holder.
        controller.pause().stop().destroy();
        assertNull(NativeAdManager.INSTANCE.getLoadedAd(current));
        assertNull(NativeAdManager.INSTANCE.getCallback(current));
        assertNull(latest.nativeAdViewHolder.adView);
    }
}
