/*
 * Performs the load or show step for a full-screen ad. The load modes build the request with a
 * 60-second HTTP timeout, stamp the placement's last request time and register a LoadResultHandler
 * for the placement on the manager. They then start an AppOpenAd or InterstitialAd load whose
 * result goes to AppOpenLoadCallback or GoogleLoadCallback. If the activity reference has been
 * cleared, that same callback instead gets a LoadAdError built on the spot. Mode 1 closes the
 * preset dialog and asks the InterstitialManager to show its cached ad, or reports a failed show
 * when the activity is gone.
 */
package app.ads;

import placement.AdPlacement;
import popup.PresetDialogRequest;
import adshow.AdRequest;
import ads.base.AdManagerBase;
import ads.base.LoadResultHandler;
import ads.interstitial.GoogleLoadCallback;
import ads.interstitial.InterstitialManager;
import ads.loader.AdLoadListener;
import ads.loader.LoaderOptions;
import app.ads2.AdLoadOptions;
import app.ads2.AdShowListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.lang.ref.WeakReference;

public final class AdLoadTask implements Runnable
{
    public final AdManagerBase owner;
    /**
     * Holds an AdManagerAdRequest.Builder in the load modes and the PresetDialogRequest in mode 1.
     */
    public final Object adRequestBuilder;
    /**
     * The load options in the load modes; the Activity to show on in mode 1.
     */
    public final Object adInfo;
    /**
     * The AdLoadListener in the load modes; the AdCallbackForwarder passed to showCachedAd in mode
     * 1.
     */
    public final Object listener;
    /**
     * The application context in the load modes; the AdShowListener told of failure in mode 1.
     */
    public final Object appContext;
    /**
     * Held weakly so a queued task does not keep the activity alive; a cleared reference makes
     * each mode fail instead of loading or showing.
     */
    public final WeakReference activityRef;
    public final int mode;

    // Load task: mode 0 loads an app open ad, any other mode but 1 an interstitial ad
    public AdLoadTask(AdManagerBase owner, AdManagerAdRequest.Builder builder, LoaderOptions request, WeakReference activityRef, AdLoadListener listener, Context appCtx, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.adRequestBuilder = builder;
        this.adInfo = request;
        this.activityRef = activityRef;
        this.listener = listener;
        this.appContext = appCtx;
    }

    // Dismisses the preset dialog and then shows the interstitial ad
    public AdLoadTask(InterstitialManager manager, PresetDialogRequest request, WeakReference activityRef, Activity activity, AdCallbackForwarder forwarder, AdShowListener showListener)
    {
        this.mode = 1;
        this.owner = manager;
        this.adRequestBuilder = request;
        this.activityRef = activityRef;
        this.adInfo = activity;
        this.listener = forwarder;
        this.appContext = showListener;
    }

    @Override
    public void run()
    {
        switch(this.mode)
        {
            case 0:
            {
                AppOpenManager manager = (AppOpenManager) this.owner;

                manager.getClass();

                AppOpenManager.getAdManagerConfig().getClass();

                // 60000 ms is a 60-second HTTP timeout, the same value the interstitial branch
                // uses.
                AdManagerAdRequest adRequest = ((AdManagerAdRequest.Builder) this.adRequestBuilder).setHttpTimeoutMillis(60000).build();

                AdRequest request = (AdRequest) this.adInfo;

                AdPlacement placement = (AdPlacement) request.placement;

                // The request time is stamped before the activity check, so it is set even when
                // the load then fails at once.
                placement.setLastRequestTime(System.currentTimeMillis());

                // Read here for the handler and again below; the handler only gets a weak
                // reference, which may already be empty.
                WeakReference context = new WeakReference<>((Context) this.activityRef.get());

                LoadResultHandler handler = new LoadResultHandler(manager, request, context, (AdLoadListener) this.listener);

                // Registered before either the load starts or the failure is reported below, so
                // both outcomes happen with the handler in place.
                manager.attachListener(placement, handler);

                Context activity = (Context) this.activityRef.get();

                // A cleared activityRef skips the load, which fails as a load does (code 0, an
                // internal error), so neither the placement nor a waiting caller stays in flight.
                if(activity == null)
                {
                    new AppOpenLoadCallback(manager, request, (Context) this.appContext).onAdFailedToLoad(new LoadAdError(0, "", ""));

                    break;
                }

                // Load app open ad
                AppOpenAd.load(activity.getApplicationContext(), placement.getUnitId(1).trim(), adRequest, new AppOpenLoadCallback(manager, request, (Context) this.appContext));

                break;
            }

            case 1:
            {
                PresetDialogRequest preparedDialog = (PresetDialogRequest) this.adRequestBuilder;

                InterstitialManager manager = (InterstitialManager) this.owner;

                manager.getClass();

                // Any exception while closing the dialog is printed and ignored, so the show below
                // still runs.
                try
                {
                    Dialog dialog = preparedDialog.dialog;

                    Context dt = dialog.getContext();

                    // A showing dialog whose context is null or restricted is not dismissed but
                    // made cancelable, so the user can close it.
                    if(dialog.isShowing())
                    {
                        if((dt != null && !dt.isRestricted()))
                        {
                            dialog.dismiss();
                        }
                        else
                        {
                            dialog.setCancelable(true);

                            dialog.setCanceledOnTouchOutside(true);
                        }
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // Only the weak reference is checked here; the ad is shown on the Activity held
                // strongly in adInfo.
                if(this.activityRef.get() != null)
                {
                    AdCallbackForwarder loadListener = (AdCallbackForwarder) this.listener;

                    manager.showCachedAd((Activity) this.adInfo, preparedDialog, loadListener);
                }
                else
                {
                    // Failure is reported as a null result followed by onFinished(false), the same
                    // pair DismissDialogTask uses.
                    AdShowListener callback = (AdShowListener) this.appContext;

                    callback.onAdResult(null);

                    callback.onFinished(false);
                }

                break;
            }

            default:
            {
                InterstitialManager owner = (InterstitialManager) this.owner;

                owner.getClass();

                InterstitialManager.getAdSettings().getClass();

                AdManagerAdRequest interstitialRequest = ((AdManagerAdRequest.Builder) this.adRequestBuilder).setHttpTimeoutMillis(60000).build();

                AdLoadOptions interstitialAd = (AdLoadOptions) this.adInfo;

                AdPlacement adUnit = (AdPlacement) interstitialAd.placement;

                adUnit.setLastRequestTime(System.currentTimeMillis());

                WeakReference context = new WeakReference<>((Context) this.activityRef.get());

                LoadResultHandler loadListener = new LoadResultHandler(owner, interstitialAd, context, (AdLoadListener) this.listener);

                owner.attachListener(adUnit, loadListener);

                Context activityContext = (Context) this.activityRef.get();

                // A cleared activityRef skips the load, which fails as in the app open branch.
                if(activityContext == null)
                {
                    new GoogleLoadCallback(owner, interstitialAd, (Context) this.appContext).onAdFailedToLoad(new LoadAdError(0, "", ""));

                    break;
                }

                String unitId = adUnit.getUnitId(1);

                // Load interstitial ad
                InterstitialAd.load(activityContext, unitId, interstitialRequest, new GoogleLoadCallback(owner, interstitialAd, (Context) this.appContext));

                break;
            }
        }
    }
}
