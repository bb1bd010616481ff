package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.layout.BannerViewConfig;
import app.util.AppUtils;
import equalizer.bassbooster.volume.sound.eq.R;

/** The house-ad rotator: which promoted app shows next, and when the banner hides. */
@RunWith(RobolectricTestRunner.class)
public class BannerRotatorTest {
    /** The house-ad card's icon, a view of its own (the card layout has none). */
    static ImageView iconView;

    /** The house-ad card: title, body and icon; no image container. */
    static final BannerViewConfig CARD = new BannerViewConfig() {
        @Override public Integer getLayoutRes() { return R.layout.ad_promo_card; }
        @Override public Integer getTitleId() { return R.id.ad_promo_title; }
        @Override public Integer getBodyId() { return R.id.ad_promo_body; }
        @Override public Object getContainer() { return null; }
        @Override public Object getIconRef() { return iconView; }
    };

    private Activity activity;
    private final List<NativeAd2> apps = Arrays.asList(promo("a"), promo("b"), promo("c"));

    static NativeAd2 promo(String name) {
        NativeAd2 ad = new NativeAd2();
        ad.payload.headline = name;
        ad.callToAction = "https://play.google.com/store/apps/details?id=com.promo." + name;
        ad.loaded = true;
        ad.priority = 1;
        return ad;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        iconView = new ImageView(activity);
        BindResult.instance.savedIndex = -1;
        AppUtils.getPrefsEditor(TimestampStore.getInstance(activity).appContext).clear().commit();
    }

    private void install(String... names) {
        for (String name : names) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.promo." + name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
    }

    private FrameLayout show(String screen, AdInfo info) {
        FrameLayout container = new FrameLayout(activity);
        container.setTag(screen);
        new BannerRotator(container, apps, 1, CARD, info);
        return container;
    }

    private static String title(FrameLayout container) {
        return ((TextView) container.findViewById(R.id.ad_promo_title)).getText().toString();
    }

    private static int icon(FrameLayout container) {
        return iconView.getVisibility();
    }

    /** One app a run, in order across runs; within a run every screen shows the same; installed apps are skipped. */
    @Test
    public void eachRunShowsTheNextAppNotInstalled() {
        FrameLayout home = show("home", new AdInfo());
        assertEquals("a", title(home));
        assertEquals(BannerRotator.viewTag, home.getChildAt(0).getTag());
        assertEquals("a", title(show("preview", new AdInfo())));

        BindResult.instance.savedIndex = -1; // the next start of the app
        assertEquals("b", title(show("home", new AdInfo())));

        BindResult.instance.savedIndex = -1;
        install("b", "c");
        assertEquals("a", title(show("home", new AdInfo())));
    }

    /** A tap opens the app's store page; then a hide-after-click banner drops its icon, as does one over its per-screen limit. */
    @Test
    public void aTapOpensTheStoreAndTheLimitsHideTheIcon() {
        AdInfo perScreenOnce = new AdInfo();
        perScreenOnce.level = 1;
        FrameLayout first = show("settings", perScreenOnce);
        assertEquals(View.VISIBLE, icon(first));
        assertEquals(View.GONE, icon(show("settings-again", perScreenOnce)));

        AdInfo hideAfterClick = new AdInfo();
        hideAfterClick.hideAfterClick = true;
        FrameLayout home = show("home", hideAfterClick);
        assertEquals(View.VISIBLE, icon(home));
        home.getChildAt(0).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.promo.a", store.getDataString());
        assertEquals(View.GONE, icon(show("home2", hideAfterClick)));
    }
}
