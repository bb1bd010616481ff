package app.ads;

import ads.base.AdManagerBase;
import ads.loader.AdBase;
import ads.loader.DialogCallback;
import ads.loader.DialogRequest;
import app.ads2.AdShowListener;
import dialog.DialogMessage;

/**
 * INTERIM stand-in for src/main/java/app/ads/AdCallbackForwarder.java (the "foundation" helper's),
 * left out until the app-open layer compiles: hands each full-screen ad event on to the caller's
 * listener. Delete this file when the real one compiles.
 */
public final class AdCallbackForwarder implements AdShowListener {
    public final Object owner;
    public final int requestCode;
    public final Object adItem;
    public final DialogCallback callback;
    public final int mode;

    public AdCallbackForwarder(AdManagerBase manager, int code, DialogRequest request, DialogCallback listener, int mode) {
        this.owner = manager;
        this.requestCode = code;
        this.adItem = request;
        this.callback = listener;
        this.mode = mode;
    }

    @Override
    public void onAdResult(DialogMessage message) {
        if (callback != null) callback.onAdResult(message);
    }

    @Override
    public void onAdLoaded(AdBase ad) {
        if (callback != null) callback.onAdLoaded(ad);
    }

    @Override
    public void onAdShowed() {
        if (callback != null) callback.onAdShowed();
    }

    @Override
    public void onAdClicked() {
        if (callback != null) callback.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        if (callback != null) callback.onAdImpression();
    }

    @Override
    public void onAdClosed() {
        if (callback != null) callback.onAdClosed();
    }

    @Override
    public void onFinished(boolean shown) {
        if (callback != null) callback.onFinished(shown);
    }
}
