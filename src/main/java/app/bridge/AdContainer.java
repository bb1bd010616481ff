/*
 * An ad container that places an ad into a FrameLayout and reports to an AdBannerCallback; because
 * loadBanner defaults to showAd, implementers only need showAd.
 */
package app.bridge;

import talnoto.AdBannerCallback;
import app.container.ContainerCallback;
import placement.AdPlacement;

import android.app.Activity;
import android.widget.FrameLayout;

public interface AdContainer extends ContainerCallback {
    void showAd(Activity activity, FrameLayout frameLayout, AdPlacement adConfig, String str,
            int i, AdBannerCallback callback);

    /** showAd under the banner manager's name. */
    default void loadBanner(Activity activity, FrameLayout frameLayout, AdPlacement adConfig, String str,
            int i, AdBannerCallback callback) {
        showAd(activity, frameLayout, adConfig, str, i, callback);
    }
}
