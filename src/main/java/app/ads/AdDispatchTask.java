/*
 * Runs one of four deferred ad jobs, picked by mode, and the meaning of its five untyped fields
 * depends on that mode. Mode 0 builds an ad request for a placement and submits an AdLoadTask to
 * TaskExecutor for an app open ad, and the default branch does the same for an interstitial ad.
 * Mode 1 binds a web page into a WebView through WebViewBinder. Mode 2 hands a banner AdView to
 * the callback registered for its unit id and resumes it in its container.
 */
package app.ads;

import placement.AdPlacement;
import adshow.AdRequest;
import executor.TaskExecutor;
import ads.interstitial.InterstitialManager;
import ads.loader.AdKeys;
import ads2.AdViewHolder;
import ads2.BannerManager;
import app.ads2.AdLoadOptions;
import app.ads3.AdRequestHelper;
import app.ads5.AdsApp;
import talnoto.AdBannerCallback;
import web.WebViewBinder;
import presenter.WebPagePresenter;
import binding.WebViewBinding;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.lang.ref.WeakReference;

public final class AdDispatchTask implements Runnable
{
    public final Object payload;
    public final Object owner;
    public final Object ref;
    public final Object extra;
    public final Object context;
    public final int mode;

    /**
     * Arguments are stored as given; run casts them by mode, so a mismatch only surfaces as a
     * ClassCastException when the task runs.
     */
    public AdDispatchTask(Object owner, Object payload, Object ref, Object extra, Object ctx, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.ref = ref;
        this.extra = extra;
        this.context = ctx;
    }

    @Override
    public void run()
    {
        switch (mode)
        {
            case 0:
            {
                AppOpenManager owner = (AppOpenManager) this.owner;

                owner.getClass();

                Context appCtx = AdsApp.adsManager.getContext();

                AdRequest adInfo = (AdRequest) payload;

                AdPlacement placement = (AdPlacement) adInfo.placement;

                // The unit id is taken with argument 1, the same argument AdLoadTask uses when it
                // loads.
                String unitId = placement.getUnitId(1);

                String key;

                String value;

                // The request's secondary flag picks which AdKeys pair goes into the request; the
                // interstitial branch uses a different pair for the same choice.
                if(adInfo.secondary)
                {
                    key = AdKeys.key02;

                    value = AdKeys.key14;
                }
                else
                {
                    key = AdKeys.key04;

                    value = AdKeys.key15;
                }

                AdManagerAdRequest.Builder builder = AdRequestHelper.buildAdRequest(appCtx, unitId, key, value);

                // Mode 0 makes AdLoadTask load an app open ad; ref, extra and context become its
                // activity reference, load listener and application context.
                AdLoadTask loadTask = new AdLoadTask(owner, builder, adInfo, (WeakReference) ref, (ads.loader.AdLoadListener) extra, (Context) context, 0);

                TaskExecutor.getInstance().execute(loadTask);

                break;
            }

            case 1:
            {
                String unitId = (String) payload;

                WebViewBinding binding = (WebViewBinding) ref;

                WebViewBinder.bind((WebPagePresenter) owner, unitId, binding, (WebViewBinder) extra, (WebView) context);

                break;
            }

            case 2:
            {
                String unitId = (String) payload;

                BannerManager mgr = (BannerManager) owner;

                // The holder is delivered only when a callback is registered for this unit id.
                if(mgr.getCallback(unitId) != null)
                {
                    AdViewHolder holder = new AdViewHolder((AdView) ref);

                    System.currentTimeMillis();

                    ((AdBannerCallback) mgr.getCallback(unitId)).onAdHolder(holder);
                }

                FrameLayout container = (FrameLayout) extra;

                // isShown is also false when an ancestor is hidden; only the container itself is
                // made visible here.
                if(!container.isShown())
                {
                    container.setVisibility(View.VISIBLE);
                }

                // Resumes with the holder stored in context, not the one just built from ref.
                mgr.resumeAd(container, (AdViewHolder) context);

                break;
            }

            default:
            {
                InterstitialManager owner = (InterstitialManager) this.owner;

                owner.getClass();

                Context ctx = AdsApp.adsManager.getContext();

                AdLoadOptions adInfo = (AdLoadOptions) payload;

                AdPlacement placement = (AdPlacement) adInfo.placement;

                String unitId = placement.getUnitId(1);

                String key;

                String value;

                if(adInfo.secondary)
                {
                    key = AdKeys.key01;

                    value = AdKeys.key12;
                }
                else
                {
                    key = AdKeys.key03;

                    value = AdKeys.key13;
                }

                AdManagerAdRequest.Builder builder = AdRequestHelper.buildAdRequest(ctx, unitId, key, value);

                // Mode 2 sends AdLoadTask into its interstitial load branch; mode 1 there would
                // mean showing a cached ad instead.
                AdLoadTask loadTask = new AdLoadTask(owner, builder, adInfo, (WeakReference) ref, (ads.loader.AdLoadListener) extra, (Context) context, 2);

                TaskExecutor.getInstance().execute(loadTask);

                break;
            }
        }
    }
}
