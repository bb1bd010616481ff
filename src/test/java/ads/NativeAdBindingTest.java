/*
 * Binds fake native ads into a NativeAdView built in code with the ids the view holders look up,
 * then checks what BasicNativeAd and BasicNativeMediaAd set. The checks cover which of the plain
 * and starred groups shows, where the text and the rating land, which views are registered on the
 * NativeAdView, and that destroying the activity destroys the bound ad. The media test adds its
 * own views to the same base layout.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.basic.adlibrary.BasicNativeAd;
import com.basic.adlibrary.BasicNativeMediaAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import equalizer.bassbooster.volume.sound.eq.R;

/** A loaded native ad bound into the native ad layout by the app's view holders. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdBindingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Overrides only the getters these tests depend on; a null rating picks the plain layout, and
     * a value picks the starred one.
     */
    static class Ad extends NativeAd {
        final Double rating;
        /**
         * Counts destroy calls so the test can check that exactly one happened.
         */
        int destroyed;

        Ad(Double rating) {
            this.rating = rating;
        }

        @Override public String getHeadline() { return "Title"; }
        @Override public String getBody() { return null; }
        @Override public String getCallToAction() { return "Install"; }
        @Override public Double getStarRating() { return rating; }
        @Override public void destroy() { destroyed++; }
    }

    /**
     * The id is set before adding, so the holder's lookups find the view; returning it typed lets
     * tests compare it with assertSame.
     */
    private <T extends View> T add(NativeAdView root, T view, int id) {
        view.setId(id);
        root.addView(view);
        return view;
    }

    /**
     * Both the plain text views and the starred ones are present, so the test can see which set
     * the holder picks.
     */
    private NativeAdView layout() {
        NativeAdView root = new NativeAdView(context);
        root.setId(R.id.unifiedNativeAdView);
        add(root, new Group(context), R.id.groupAd);
        add(root, new Group(context), R.id.groupAdStar);
        add(root, new ImageView(context), R.id.ivIcon);
        add(root, new RatingBar(context), R.id.rbStarCount);
        add(root, new TextView(context), R.id.tvAction);
        add(root, new TextView(context), R.id.tvTitle);
        add(root, new TextView(context), R.id.tvContent);
        add(root, new TextView(context), R.id.tvTitleStar);
        add(root, new TextView(context), R.id.tvContentStar);
        add(root, new TextView(context), R.id.tvStarCount);
        return root;
    }

    private static ViewBinding binding(View root) {
        // ViewBinding's single method is getRoot, so a lambda returning the given view is enough.
        return () -> root;
    }

    @Test
    public void adIsBoundWithOrWithoutStarsAndDestroyedWithTheActivity() {
        NativeAdView plain = layout();
        BasicNativeAd<ViewBinding> holder = new BasicNativeAd<>(binding(plain));
        Ad noRating = new Ad(null);
        // With no rating, the plain group shows and the starred group is gone; the null body hides
        // tvContent.
        holder.bindNativeAd(noRating);

        assertSame(noRating, plain.getNativeAd());
        assertEquals(View.VISIBLE, plain.findViewById(R.id.groupAd).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.groupAdStar).getVisibility());
        assertEquals("Title", ((TextView) plain.findViewById(R.id.tvTitle)).getText().toString());
        // The headline and call-to-action views must also be registered on the NativeAdView, not
        // just filled with text.
        assertSame(plain.findViewById(R.id.tvTitle), plain.getHeadlineView());
        assertEquals(View.GONE, plain.findViewById(R.id.tvContent).getVisibility());
        assertEquals(View.GONE, plain.findViewById(R.id.ivIcon).getVisibility());
        assertEquals("Install", ((TextView) plain.findViewById(R.id.tvAction)).getText().toString());
        assertSame(plain.findViewById(R.id.tvAction), plain.getCallToActionView());

        NativeAdView starred = layout();
        // A rating of 4.5 shows the starred group; the same value appears as the text "4.5" and as
        // the rating bar's 4.5.
        Ad rated = new Ad(4.5);
        new BasicNativeAd<>(binding(starred)).bindNativeAd(rated);
        assertEquals(View.GONE, starred.findViewById(R.id.groupAd).getVisibility());
        assertEquals(View.VISIBLE, starred.findViewById(R.id.groupAdStar).getVisibility());
        assertEquals("Title", ((TextView) starred.findViewById(R.id.tvTitleStar)).getText().toString());
        assertEquals("4.5", ((TextView) starred.findViewById(R.id.tvStarCount)).getText().toString());
        assertEquals(4.5f, ((RatingBar) starred.findViewById(R.id.rbStarCount)).getRating(), 0f);
        assertSame(starred.findViewById(R.id.rbStarCount), starred.getStarRatingView());

        // Only the first holder is destroyed, and it bound noRating, so exactly one destroy is
        // expected on that ad.
        holder.onActivityDestroy();
        assertEquals(1, noRating.destroyed);
    }

    @Test
    public void mediaLayoutGetsTheMediaViewAndItsOwnCallToAction() {
        NativeAdView root = layout();
        MediaView media = add(root, new MediaView(context), R.id.mv_native_ad_media);
        TextView mediaAction = add(root, new TextView(context), R.id.tv_action_media);
        FrameLayout outer = new FrameLayout(context);
        // The binding's root is this outer frame, not the NativeAdView, so the media holder has to
        // find the NativeAdView inside it.
        outer.addView(root);

        Ad ad = new Ad(null);
        new BasicNativeMediaAd<>(binding(outer)).bindNativeAd(ad);

        assertSame(media, root.getMediaView());
        assertSame(ad.getMediaContent(), media.getMediaContent());
        // The media layout registers its own call-to-action view in place of tvAction.
        assertSame(mediaAction, root.getCallToActionView());
        assertEquals("Install", mediaAction.getText().toString());
        // The plain action view is hidden, so only the media call to action is visible.
        assertEquals(View.GONE, root.findViewById(R.id.tvAction).getVisibility());
        assertTrue(root.getNativeAd() == ad);
    }
}
