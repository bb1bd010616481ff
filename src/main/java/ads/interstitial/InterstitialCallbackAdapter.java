/*
 * Adapts an AdsLifecycleCallbacks to the loader's AdLoadListener and passes at most one outcome,
 * load or failure, to it.
 */
package ads.interstitial;

import ads.loader.AdBase;

import app.ads5.AdsLifecycleCallbacks;

import ads.loader.AdLoadListener;

import dialog.DialogMessage;

public final class InterstitialCallbackAdapter implements AdLoadListener {
    public final AdsLifecycleCallbacks listener;
    /**
     * Set by whichever outcome arrives first, after which later onLoaded or onFailed calls return
     * early.
     */
    public boolean done;

    public InterstitialCallbackAdapter(AdsLifecycleCallbacks adsLifecycleCallbacks) {
        this.listener = adsLifecycleCallbacks;
        this.done = false;
    }

    @Override
    public final void onLoaded(AdBase adBase) {
        AdWrapper adWrapper = (AdWrapper) adBase;
        if (this.done) {
            return;
        }
        this.done = true;
        AdsLifecycleCallbacks adsLifecycleCallbacks = this.listener;
        // A null listener is allowed, and the first outcome still sets done, so later calls are
        // ignored either way.
        if (adsLifecycleCallbacks != null) {
            adsLifecycleCallbacks.onLoaded(adWrapper);
        }
    }

    @Override
    public final void onFailed(DialogMessage e) {
        if (this.done) {
            return;
        }
        this.done = true;
        AdsLifecycleCallbacks adsLifecycleCallbacks = this.listener;
        if (adsLifecycleCallbacks != null) {
            adsLifecycleCallbacks.onFailed(e);
        }
    }
}
