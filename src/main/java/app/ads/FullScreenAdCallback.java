/*
 * Receives full-screen events from an app open ad (mode 0) or an interstitial ad (mode 1) and
 * passes each one to a FullScreenEventHandler built at construction. On dismissal or failure to
 * show, it first detaches itself from the ad and clears the manager's currentAdWrapper, then
 * delegates. Shown, clicked and impression events are delegated directly, and an interstitial
 * click also records a daily launch through BaseAdLoader.
 */
package app.ads;

import ads.base.AdManagerBase;
import ads.base.FullScreenEventHandler;
import ads.loader.AdBase;
import ads.loader.BaseAdLoader;
import ads.interstitial.AdWrapper;
import ads.interstitial.InterstitialManager;
import popup.PresetDialogRequest;
import adshow.AdRequestParams;
import app.ads5.AdsApp;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FullScreenAdCallback extends FullScreenContentCallback
{
    /**
     * 0 for the app open constructor and 1 for the interstitial one; every callback casts owner
     * and adHolder by it.
     */
    public final int mode;
    public final AdManagerBase owner;
    /**
     * An AppOpenAdWrapper in mode 0 and an interstitial AdWrapper in mode 1.
     */
    public final AdBase adHolder;
    /**
     * Shared handler for both ad types; it gets the forwarder, the request, a fresh AtomicBoolean
     * starting false and a weak reference to the application context.
     */
    public final FullScreenEventHandler delegate;

    // App open ad variant
    public FullScreenAdCallback(AppOpenManager manager, WeakReference activityRef, AdRequestParams request, AdCallbackForwarder forwarder, AppOpenAdWrapper wrapper)
    {
        super();

        mode = 0;

        owner    = manager;
        adHolder = wrapper;

        // activityRef must still hold an activity here; a cleared reference throws a
        // NullPointerException when its application context is read.
        Activity activity = (Activity) activityRef.get();

        Context applicationContext = activity.getApplicationContext();

        manager.getClass();

        // The handler gets the application context, weakly held, rather than the activity.
        WeakReference ctx = new WeakReference<>(applicationContext);

        AtomicBoolean moved = new AtomicBoolean(false);

        delegate = new FullScreenEventHandler(manager, forwarder, moved, request, ctx);
    }

    // Interstitial ad variant
    public FullScreenAdCallback(InterstitialManager manager, WeakReference activityRef, PresetDialogRequest request, AdCallbackForwarder forwarder, AdWrapper wrapper)
    {
        super();

        mode = 1;

        owner = manager;

        adHolder = wrapper;

        Activity activity = (Activity) activityRef.get();

        Context applicationContext = activity.getApplicationContext();

        manager.getClass();

        // Same construction as the app open variant: a weak reference to the application context
        // and a new AtomicBoolean set to false.
        WeakReference applicationContextReference = new WeakReference<>(applicationContext);

        AtomicBoolean moved = new AtomicBoolean(false);

        delegate = new FullScreenEventHandler(manager, forwarder, moved, request, applicationContextReference);
    }

    @Override
    public void onAdDismissedFullScreenContent()
    {
        switch (this.mode)
        {
            case 0:
            {
                AppOpenAdWrapper wrapper = (AppOpenAdWrapper) adHolder;

                AppOpenAd ad = wrapper.ad;

                if (ad != null)
                {
                    // Removing the callback stops any further events from this ad reaching this
                    // object.
                    ad.setFullScreenContentCallback(null);
                }

                AppOpenManager manager = (AppOpenManager) owner;

                // Cleared before delegating, so anything the handler triggers sees no current ad
                // on the manager.
                manager.currentAdWrapper = null;

                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdDismissedFullScreenContent();

                break;
            }

            default:
            {
                AdWrapper wrapper = (AdWrapper) adHolder;

                InterstitialAd interstitialAd = wrapper.ad;

                if(interstitialAd != null)
                {
                    interstitialAd.setFullScreenContentCallback(null);
                }

                // The interstitial wrapper also drops its ad; the app open wrapper keeps its
                // reference.
                wrapper.ad = null;

                InterstitialManager manager = (InterstitialManager) owner;

                manager.currentAdWrapper = null;

                delegate.onAdDismissedFullScreenContent();

                break;
            }
        }
    }

    /**
     * Failure to show is handled like dismissal: detach the callback, clear currentAdWrapper, then
     * delegate with the error.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError)
    {
        switch (this.mode)
        {
            case 0:
            {
                AppOpenAdWrapper wrapper = (AppOpenAdWrapper) adHolder;

                AppOpenAd ad = wrapper.ad;

                if(ad != null)
                {
                    ad.setFullScreenContentCallback(null);
                }

                AppOpenManager manager = (AppOpenManager) owner;

                manager.currentAdWrapper = null;

                delegate.onAdFailedToShowFullScreenContent(adError);

                break;
            }

            default:
            {
                AdWrapper wrapper = (AdWrapper) adHolder;

                InterstitialAd ad = wrapper.ad;

                if(ad != null)
                {
                    ad.setFullScreenContentCallback(null);
                }

                InterstitialManager manager = (InterstitialManager) owner;

                manager.currentAdWrapper = null;

                delegate.onAdFailedToShowFullScreenContent(adError);

                break;
            }
        }
    }

    @Override
    public void onAdShowedFullScreenContent()
    {
        switch (this.mode)
        {
            case 0:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdShowedFullScreenContent();

                break;
            }

            default:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdShowedFullScreenContent();

                break;
            }
        }
    }

    @Override
    public void onAdClicked()
    {
        switch (this.mode)
        {
            case 0:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdClicked();

                break;
            }

            default:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdClicked();

                InterstitialManager manager = (InterstitialManager) owner;

                manager.getClass();

                // The daily launch is recorded after the handler has seen the click, and only in
                // the interstitial branch.
                BaseAdLoader.recordDailyLaunch();

                AdsApp.adsManager.getConfig().getClass();

                break;
            }
        }
    }

    @Override
    public void onAdImpression()
    {
        switch (this.mode)
        {
            case 0:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdImpression();

                break;
            }

            default:
            {
                FullScreenEventHandler delegate = this.delegate;

                delegate.onAdImpression();

                break;
            }
        }
    }
}
