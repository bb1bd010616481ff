package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.interstitial.AdWrapper;
import ads.interstitial.InterstitialManager;
import ads3.AdShowListener;
import popup.PresetDialogRequest;

/**
 * INTERIM stand-in for src/main/java/app/ads/FullScreenAdCallback.java (the "foundation"
 * helper's), left out until the app-open layer compiles: the interstitial variant, handing the
 * SDK's full-screen events to the shared event handler. Delete this file when the real one compiles.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    private final AdShowListener delegate;

    public FullScreenAdCallback(InterstitialManager manager, WeakReference activityRef, PresetDialogRequest request,
                                AdCallbackForwarder forwarder, AdWrapper wrapper) {
        Activity activity = (Activity) activityRef.get();
        delegate = new AdShowListener(manager, forwarder, new AtomicBoolean(false), request,
                new WeakReference<>(activity.getApplicationContext()));
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        delegate.onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        delegate.onAdFailedToShowFullScreenContent(error);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        delegate.onAdShowedFullScreenContent();
    }

    @Override
    public void onAdClicked() {
        delegate.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        delegate.onAdImpression();
    }
}
