package media;

import android.app.Activity;
import android.view.ViewGroup;

import ads.AdViewManager;
import ads.nativead.NativeAdManager;
import adview.AdViewTag;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;
import placement.AdPlacement;
import talnoto.AdLoadCallback2;

import java.lang.ref.WeakReference;

/**
 * The screens' native-ad facade: a screen's big native box is loaded (loadNativeAd, showNativeAd),
 * then paused, resumed and destroyed with the screen, through ads.nativead.NativeAdManager. The
 * ad-container registry it is made with is the one the pending view-ad work runs on.
 */
public final class AdMediaHolder {
    private static AdMediaHolder instance;

    public final AdViewManager manager;

    public AdMediaHolder(AdViewManager manager) {
        this.manager = manager;
    }

    public static synchronized AdMediaHolder getInstance() {
        if (instance == null) {
            instance = new AdMediaHolder(AdViewManager.instance);
        }
        return instance;
    }

    /** The big native ad in the box (the manager's large guide slot). */
    public void showNativeAd(Activity activity, ViewGroup container, AdPlacement placement, AdLoadCallback2 callback) {
        NativeAdManager.INSTANCE.showLarge((BaseActivity) activity, container, placement, callback);
    }

    /** A native ad loaded into the box as a request of its own. */
    public void loadNativeAd(Activity activity, ViewGroup container, AdPlacement placement, AdLoadCallback2 callback) {
        AdViewTag request = new AdViewTag();
        request.mode = 1;
        request.placement = placement;
        request.container = new WeakReference<>(container);
        request.anchor = new WeakReference<>(container);
        NativeAdManager.INSTANCE.loadAd(activity, request, callback);
    }

    public void pauseAd(ViewGroup container) {
        NativeAdManager.INSTANCE.hide(container);
    }

    public void resumeAd(ViewGroup container) {
        NativeAdManager.INSTANCE.loadAdIntoGroup(container);
    }

    public void destroyAd(ViewGroup container) {
        NativeAdManager.INSTANCE.release(container);
    }
}
