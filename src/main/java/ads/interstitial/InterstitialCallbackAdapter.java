package ads.interstitial;

import ads.loader.AdBase;

import app.ads5.AdsLifecycleCallbacks;

import app.display.AdLoadListener;

import app.ui.DialogMessage;

public final class InterstitialCallbackAdapter implements AdLoadListener {
    public final AdsLifecycleCallbacks listener;
    public boolean done;

    public InterstitialCallbackAdapter(AdsLifecycleCallbacks adsLifecycleCallbacks) {
        this.listener = adsLifecycleCallbacks;
        this.done = false;
    }

    @Override
    public final void onSuccess(AdBase adBase) {
        AdWrapper adWrapper = (AdWrapper) adBase;
        if (this.done) {
            return;
        }
        this.done = true;
        AdsLifecycleCallbacks adsLifecycleCallbacks = this.listener;
        if (adsLifecycleCallbacks != null) {
            adsLifecycleCallbacks.onAdReady(adWrapper);
        }
    }

    @Override
    public final void onFailure(DialogMessage e) {
        if (this.done) {
            return;
        }
        this.done = true;
        AdsLifecycleCallbacks adsLifecycleCallbacks = this.listener;
        if (adsLifecycleCallbacks != null) {
            adsLifecycleCallbacks.onAdFailed(e);
        }
    }
}
