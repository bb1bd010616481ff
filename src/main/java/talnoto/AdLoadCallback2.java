package talnoto;

import android.app.Activity;

import ads.callback.NativeAdCallback;
import ads.loader.AdBase;
import ads.nativead.NativeAdAdapter;
import ads3.AppHooks;
import dialog.DialogMessage;
import layout.AdLayoutConfig;

/**
 * The answer to a screen's big native ad request (0 the preview, 1 the theme picker): a ready ad
 * keeps the ad box, a failed one leaves the placeholder animation as it is. The ad is bound into
 * the big native card (AppHooks kind 17's layout).
 */
public final class AdLoadCallback2 implements NativeAdCallback {
    public final Activity activity;
    public final int kind;
    public boolean loaded;

    public AdLoadCallback2(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public void onAdReady(Object ad) {
        loaded = true;
    }

    public void onAdFailed() {
        loaded = false;
    }

    /** The manager's answer when no ad comes: null. */
    public void onResult(Object ad) {
        if (ad == null) {
            onAdFailed();
        } else {
            onAdReady(ad);
        }
    }

    @Override
    public void onAdLoaded(NativeAdAdapter ad) {
        onAdReady(ad);
    }

    @Override
    public void onLoaded(AdBase ad) {
        onAdReady(ad);
    }

    @Override
    public void onFailed(DialogMessage error) {
        onAdFailed();
    }

    @Override
    public AdLayoutConfig getLayoutConfig() {
        return new AppHooks(17);
    }
}
