/*
 * Manages native ads as a single shared instance. loadAd checks that ads are allowed and registers
 * the container's tag, callback and placement under lock. It then shows a usable cached ad, stands
 * by behind a load already running for the placement, or queues a new AdLoadTask on the
 * TaskExecutor. populateAdView inflates the callback's layout into a NativeAdHolder, and
 * attachAdView puts that holder's NativeAdView into the container and schedules a reload.
 * loadAdIntoGroup reuses a fresh cached ad or calls loadAd again with refresh set. hide unbinds
 * the ad, and release tears down all per-tag state.
 */
package ads.nativead;

import placement.AdPlacement;

import ads.AdViewManager;

import ads.loader.AdCallback;
import loader.AdLoadCallback;
import ads.loader.AdManagerBase;
import ads.loader.AdKeys;
import ads.loader.AppHolder;
import ads.loader.LoaderSettings;
import ads.loader.ResponseFilter;
import ads.loader.Throttle;

import ads2.AdTask;

import ads3.AbstractRevenueReporter;
import base.AdManager;
import ads3.QueueDrainCallback;

import app.ads5.AdsManager;

import app.bridge.LoadRequest;

import content.AdContent;

import connectivity.ConnectivityChecker;

import adview.AdConfig;
import adview.AdController;
import layout.AdLayoutConfig;
import adview.AdMediaHolder;
import adview.AdViewTag;

import executor.TaskExecutor;

import util.ArrayUtils;

import talnoto.AdLoadCallback2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public final class NativeAdManager extends AdManager
        implements AdController {
    public static final NativeAdManager INSTANCE;

    static {
        // The pending-load map starts empty, and state starts at -1, the same value hide and
        // release reset it to.
        NativeAdManager manager = new NativeAdManager();
        manager.pendingLoads = new HashMap<>();
        manager.state = -1;
        INSTANCE = manager;
    }

    /**
     * Builds the ad's content view and binds it to the holder's NativeAdView. It returns without
     * change if there is no callback, no parent view to inflate against, or no holder view. The
     * layout resource and the headline and body ids come from the callback's layout config.
     */
    public static void populateAdView(NativeAdHolder nativeAdHolder, NativeAdAdapter nativeAdAdapter, AdMediaHolder adMediaHolder, AdLoadCallback2 adCallback, ViewGroup view) {
        if (adCallback == null) {
            return;
        }
        AdLayoutConfig adLayoutConfig = adCallback.getLayoutConfig();
        View adContent = null;
        adLayoutConfig.getLayoutRes();
        if (view != null) {
            // Inflation passes false for attaching, so the parent only supplies layout params; the
            // content is added to the ad view at the end.
            adContent = LayoutInflater.from(view.getContext()).inflate(adLayoutConfig.getLayoutRes(), view, false);
        }
        if (adContent == null || nativeAdHolder.adView == null) {
            return;
        }
        adLayoutConfig.getTitleId();
        TextView headlineView = adContent.findViewById(adLayoutConfig.getTitleId());
        adLayoutConfig.getBodyId();
        TextView bodyView = adContent.findViewById(adLayoutConfig.getBodyId());
        ViewGroup mediaContainer = null;
        // The container may be given as a ViewGroup or as an Integer id looked up in the inflated
        // content. Any other type leaves it null, and the media step is skipped.
        Object con = adLayoutConfig.getContainer();
        if (con instanceof ViewGroup) {
            mediaContainer = (ViewGroup) adLayoutConfig.getContainer();
        } else if (con instanceof Integer) {
            mediaContainer = adContent.findViewById((Integer) adLayoutConfig.getContainer());
        }
        ImageView iconView = null;
        // The icon follows the same rule: a ready ImageView, or an Integer id resolved inside the
        // inflated content.
        con = adLayoutConfig.getIconRef();
        if (con instanceof ImageView) {
            iconView = (ImageView) adLayoutConfig.getIconRef();
        } else if (con instanceof Integer) {
            iconView = adContent.findViewById((Integer) adLayoutConfig.getIconRef());
        }
        // The call-to-action id is fixed here rather than taken from the layout config.
        TextView callToActionView = adContent.findViewById(R.id.buy_button);
        NativeAd nativeAd = nativeAdAdapter.nativeAd;
        nativeAdHolder.nativeAd = nativeAd;
        nativeAdHolder.adData = nativeAdAdapter;
        // ready is set before any binding, so each ready check below passes whenever the ad itself
        // is non-null.
        nativeAdHolder.ready = true;
        if (headlineView != null && nativeAdHolder.adView != null) {
            nativeAdHolder.adView.setHeadlineView((View) headlineView);
            if (nativeAdHolder.nativeAd != null && nativeAdHolder.ready) {
                headlineView.setText(nativeAdHolder.nativeAd.getHeadline());
            }
        }
        if (bodyView != null && nativeAdHolder.adView != null) {
            nativeAdHolder.adView.setBodyView((View) bodyView);
            if (nativeAdHolder.nativeAd != null && nativeAdHolder.ready) {
                bodyView.setText(nativeAdHolder.nativeAd.getBody());
            }
        }

        // Media is bound only when the adapter carries a media holder whose MediaView exists. In
        // that case the container is emptied and the MediaView is moved into it at full size.
        if (mediaContainer != null) {
            if (nativeAdHolder.adData != null
                    && nativeAdHolder.adData.mediaView != null
                    && nativeAdHolder.adData.mediaView.mediaView != null) {
                nativeAdHolder.mediaContainer = mediaContainer;
                nativeAdHolder.mediaContainer.removeAllViews();
                MediaView mediaView = (MediaView) nativeAdHolder.adData.mediaView.mediaView;
                // Android refuses to add a view that still has a parent, so a MediaView reused
                // from an earlier bind is detached first.
                if (mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }
                nativeAdHolder.mediaContainer.addView((View) mediaView, new ViewGroup.LayoutParams(-1, -1));
                nativeAdHolder.adView.setMediaView((MediaView) mediaView);
                NativeAdAdapter boundData = nativeAdHolder.adData;
                AdContent content = boundData.content;
                MediaView contentView = (MediaView) boundData.mediaView.mediaView;
                // Media content is set only when the adapter also has an AdContent; otherwise the
                // MediaView is registered but left empty.
                if (contentView != null && content != null) {
                    contentView.setMediaContent((MediaContent) content.mediaContent);
                }
            }
        }

        if (iconView != null && nativeAdHolder.adView != null) {
            nativeAdHolder.adView.setIconView((View) iconView);
            if (nativeAdHolder.nativeAd != null && nativeAdHolder.nativeAd.getIcon() != null && nativeAdHolder.ready) {
                iconView.setImageDrawable(nativeAdHolder.nativeAd.getIcon().getDrawable());
            }
        }

        if (callToActionView != null && nativeAdHolder.adView != null) {
            nativeAdHolder.adView.setCallToActionView((View) callToActionView);
            if (nativeAdHolder.nativeAd != null && nativeAdHolder.ready) {
                callToActionView.setText(nativeAdHolder.nativeAd.getCallToAction());
            }

        }

        // setNativeAd runs only after every asset view found above has been registered on the ad
        // view.
        if (nativeAdHolder.adView != null) {
            nativeAdHolder.adData = nativeAdAdapter;
            nativeAdHolder.nativeAd = nativeAd;
            nativeAdHolder.adView.setNativeAd(nativeAd);
        }


        // Any existing children of the ad view are dropped, so it holds exactly this one inflated
        // content view.
        if (adContent.getParent() != null) {
            ((ViewGroup) adContent.getParent()).removeView(adContent);
        }
        nativeAdHolder.adView.removeAllViews();
        nativeAdHolder.adView.addView(adContent);

    }

    /**
     * Removes direct NativeAdView children of the group; a null or empty group is ignored.
     */
    public static void removeAdViews(ViewGroup viewGroup) {
        if (viewGroup != null && (viewGroup.getChildCount() > 0)) {
            for (int i = 0, count = viewGroup.getChildCount(); i < count; i++) {
                View view = viewGroup.getChildAt(i);
                if ((view instanceof NativeAdView)) {
                    viewGroup.removeView(view);
                }
            }
        }
    }

    /**
     * Set to 4 when a cached ad is shown, and back to -1 by hide and release.
     */
    public int state;

    /**
     * Returns the native section of the shared ads configuration.
     */
    public static AdConfig getAdConfig() {
        return AdsManager.instance.getConfig().nativeConfig;
    }

    /**
     * Maps a placement to the load callback of a request that arrived while a load for that
     * placement had status 0. A new load or a release removes the entry.
     */
    public HashMap pendingLoads;

    /**
     * Starts or reuses a native ad for the tag's container, as described in the steps below.
     */
    public final void loadAd(Context context, AdViewTag adViewTag, AdLoadCallback2 callback) {
        AdManagerBase libAdManager = AdsManager.instance;
        // When ads are not allowed, the container is hidden and the callback gets a null result.
        if (!libAdManager.isAllowed()) {
            if (adViewTag != null && adViewTag.getView() != null) {
                adViewTag.getView().setVisibility(View.GONE);
            }
            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // A null tag ends the call without notifying the callback.
        if (adViewTag == null){
            // the decoded text is not used
            byte[] data = {};
            byte[] key = {};
            int i = 0;
            int k = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);
            return;
        }


        // A container is required, because its tag keys every per-tag map below.
        if (adViewTag.getView() == null)
            return;
        boolean isForce = false;
        // A container with no tag, or an empty one, makes this a forced load, which sets ad state
        // 1 before registration.
        Object tag = adViewTag.getView().getTag();
        if (tag == null || tag.toString().isEmpty()) {
            isForce = true;
        }
        // The task, listener and load callback below get only this weak reference to the context.
        WeakReference<Context> contextWeakReference = new WeakReference<>(context);

        String tag2 = AdManager.getOrCreateTag(adViewTag);

        // The check and the registration run in one locked block. A call for a tag already loading
        // or loaded returns here before anything is stored.
        synchronized (lock) {
            if (isLoadingOrLoaded(tag2)) {
                return;
            }

            if (isForce) {
                setAdState(tag2, 1);
            }

            getAdConfig();
            // The first callback registered for a tag is kept. A later caller's callback is not
            // stored, but it still gets the null results passed directly below.
            if (getCallback(tag2) == null) {
                setCallback(tag2, callback);
            }

            setActivityListener((AdLoadCallback2) getCallback(tag2));

            setLoadedAd(tag2, adViewTag);
            putAdTag(adViewTag.placement, tag2);

            // refresh is set only by loadAdIntoGroup, so loadBanner runs for first-time loads and
            // is skipped on refreshes.
            if (!adViewTag.refresh) {
                loadBanner(contextWeakReference.get(), adViewTag.placement, adViewTag.slotName);
            }
            loadAdForGroup(adViewTag.getView());
        }

        libAdManager.getConfig();

        AbstractRevenueReporter.storeAdUnit(context, adViewTag.placement, AdKeys.native_, AdKeys.adSource);

        // If the context has been collected, or the placement has no unit id for key 1, status 2
        // is recorded and the caller gets null.
        if (contextWeakReference.get() == null || TextUtils.isEmpty(adViewTag.placement.getUnitId(1))) {

            setAdStatus(adViewTag.placement, tag2, 2);

            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        AdViewManager adViewManager = AdViewManager.instance;
        // The AdTask is registered for the container before the cache check, so it is in place on
        // both the reuse path and the request path.
        AdTask task = new AdTask(this, callback, adViewTag, tag2, 1);
        adViewManager.loadTask(adViewTag.getView(), task);

        AppHolder.instance.getSettings();
        NativeAdAdapter nativeAdData = (NativeAdAdapter) getAd(adViewTag.placement, tag2);

        getAdConfig();
        // A cached ad is reused only when it exists, is not expired, is not marked stale, and its
        // status is neither 2 nor -1.
        if (nativeAdData != null && !isExpired(adViewTag) && !adViewTag.stale) {
            AdPlacement cachedPlacement = adViewTag.placement;
            if (getAdStatus(cachedPlacement, tag2) != 2 && getAdStatus(cachedPlacement, tag2) != -1) {
                // a usable ad is cached: show it instead of requesting a new one
                if (getCallback(tag2) != null) {
                    // As with loadBanner, reuseBanner is skipped on refreshes.
                    if (!adViewTag.refresh) {
                        reuseBanner(contextWeakReference.get(), adViewTag.placement, adViewTag.slotName);
                    }
                    // Pending tag work and receivers are cancelled only when no runnable is queued
                    // for the placement.
                    if (pendingRunnables.get(adViewTag.placement) == null) {
                        cancelPending(tag2);
                        unregisterReceiver2(tag2);
                    }
                    // Each reuse builds a fresh holder and media holder and attaches them to the
                    // cached adapter before the callback's onAdReady.
                    state = 4;
                    NativeAdHolder holder = new NativeAdHolder(contextWeakReference.get());
                    AdMediaHolder mediaHolder = new AdMediaHolder(contextWeakReference.get(), 17);
                    nativeAdData.nativeAdViewHolder = holder;
                    nativeAdData.mediaView = mediaHolder;
                    adViewManager.prepare(adViewTag.getView());
                    ((AdLoadCallback2) getCallback(tag2)).onAdReady(nativeAdData);
                    ((AdLoadCallback2) getCallback(tag2)).getLayoutConfig();
                    populateAdView(holder, nativeAdData, mediaHolder, (AdLoadCallback2) getCallback(tag2), adViewTag.getView());
                    attachAdView(nativeAdData, holder, adViewTag.getView());
                    loadAdForGroup(adViewTag.getView());
                }
                return;
            }
        }

        // When offline, the callback gets null and no status is changed.
        boolean connected = ConnectivityChecker.isConnected();

        if (!connected) {
            // the decoded text is not used
            byte[] data = {};
            byte[] key = {};
            int k = 0;
            int i = 0;
            while (i < data.length) {
                if (k >= 8) {
                    k = 0;
                }
                data[i] ^= key[k];
                i++;
                k++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(data, charset);

            if (callback != null) {
                callback.onResult(null);
            }
            return;
        }

        // A FALSE entry marks a first-time load. hide later removes the entry only if it is still
        // FALSE, while a refresh removes it here.
        if (!adViewTag.refresh) {
            extras.put(adViewTag.placement, Boolean.FALSE);
        } else {
            extras.remove(adViewTag.placement);
        }


        // Both flags are cleared once read, so a later call starts from a plain request.
        adViewTag.stale = false;
        adViewTag.refresh = false;

        AdPlacement placement = adViewTag.placement;
        // The placement's throttle for key 1, if any, is stored in its throttles array under the
        // same key.
        Throttle data = placement.getThrottle(1);
        if (data != null)
            ((SparseArray) placement.throttles).put(1, data);


        NativeAdListener listener = new NativeAdListener(this, adViewTag, callback, contextWeakReference);

        NativeAdLoadCallback loadCallback = new NativeAdLoadCallback(this, adViewTag, contextWeakReference, adViewTag, callback);

        // Status 0 means a load for this placement is already running. In that case this call's
        // listener and load callback are stored for the placement and no second request starts.
        // Otherwise the old listener is dropped and status 0 is set inside the same lock, so the
        // next concurrent call takes the waiting branch.
        synchronized (lock) {
            // a load is already running: wait for its result
            if (!adViewTag.stale && getAdStatus(adViewTag.placement, tag2) == 0) {
                byte[] bytes = {};
                byte[] key = {};
                int i = 0;
                int k = 0;
                while (i < bytes.length) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bytes[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);

                setAdListener(adViewTag.placement, listener);
                pendingLoads.put(adViewTag.placement, loadCallback);
                return;
            }
            removeAdListener(adViewTag.placement);
            setAdStatus(adViewTag.placement, tag2, 0);
        }

        // The request time is stored on the placement just before the load starts; loadAdIntoGroup
        // measures ad age from the throttle's creation time instead.
        long requestTs = System.currentTimeMillis();
        adViewTag.placement.setLoadTime(requestTs);

        pendingLoads.remove(adViewTag.placement);

        byte[] bytes = {};
        byte[] key = {};
        int k = 0;
        int i = 0;
        while (i < bytes.length) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        // Queued runnables, tag work and receivers are cancelled before the new task is queued.
        cancelPendingRunnable(adViewTag.placement);
        cancelPending(tag2);
        unregisterReceiver2(tag2);

        // The load itself runs on the TaskExecutor, holding only the weak context.
        TaskExecutor.getInstance().execute(new AdLoadTask(this, contextWeakReference, adViewTag, loadCallback, listener));
    }

    /**
     * Puts the holder's NativeAdView into the tagged container, then binds the adapter and
     * schedules a reload for the tag.
     */
    public final void attachAdView(NativeAdAdapter adData, NativeAdHolder nativeAdHolder, ViewGroup vg) {
        if (vg == null || vg.getTag() == null) {
            return;
        }

        // If the first NativeAdView child is already this holder's view, parented by this
        // container, only the rebind and reschedule run.
        if (nativeAdHolder.adView != null) {
            View view = null;
            if (vg.getChildCount() > 0) {
                for (int i = 0, count = vg.getChildCount(); i < count; i++) {
                    View v = vg.getChildAt(i);
                    if ((v instanceof NativeAdView)) {
                        view = v;
                        break;
                    }
                }
            }

            // the ad view is already attached to this container
            if (view == nativeAdHolder.adView && nativeAdHolder.adView.getParent() != null && nativeAdHolder.adView.getParent() == vg) {
                byte[] bytes = {};
                byte[] key = {};
                int i = 0;
                int k = 0;
                while (i < bytes.length) {
                    if (k >= 8) {
                        k = 0;
                    }
                    bytes[i] ^= key[k];
                    i++;
                    k++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);

                loadAdForGroup(vg);
                adData.bind();
                scheduleReload((AdViewTag) getLoadedAd(vg.getTag().toString()), vg.getTag().toString(), adData);
                return;
            }
        }

        // Stale ad views are cleared first. Attaching stops if the tag's state reports loading or
        // loaded.
        removeAdViews(vg);

        if (isLoadingOrLoaded(vg.getTag().toString())) {
            return;
        }

        // The view is detached from any NativeAdView siblings in a previous parent; removeAdViews
        // ignores a null parent, so an unattached view passes.
        removeAdViews((ViewGroup) nativeAdHolder.adView.getParent());
        AdViewManager.instance.prepare(vg);
        vg.addView((View) nativeAdHolder.adView);
        vg.setVisibility(View.VISIBLE);
        loadAdForGroup(vg);

        adData.bind();
        scheduleReload((AdViewTag) getLoadedAd(vg.getTag().toString()), vg.getTag().toString(), adData);
    }

    /**
     * This request path accepts only a null request, which is finished at once with null. Any
     * non-null request throws ClassCastException.
     */
    @Override
    public final void loadAd(LoadRequest request, QueueDrainCallback doneListener) {
        // only a missing request is accepted here
        if (request != null) {
            throw new ClassCastException();
        }
        AdsManager.instance.isAllowed();
        doneListener.finish(null);
    }

    /**
     * Re-shows or refreshes the ad for a tagged container that has a registered AdViewTag. If ads
     * are not allowed, the container is hidden.
     */
    @Override
    public final void loadAdIntoGroup(ViewGroup vg) {
        boolean isExpired = false;

        ArrayUtils.xorBytes(new byte[] {},
                new byte[] {});

        AdManagerBase libAdManager = AdsManager.instance;
        if (!libAdManager.isAllowed()) {
            if (vg != null) {
                vg.setVisibility(View.GONE);
            }
            return;
        }

        if (vg == null || vg.getTag() == null) {
            return;
        }
        String str = vg.getTag().toString();
        AdViewTag adViewTag = (AdViewTag) getLoadedAd(str);
        if (adViewTag == null) {
            return;
        }

        libAdManager.getConfig();
        NativeAdAdapter nativeAdData = (NativeAdAdapter) getAd(adViewTag.placement, str);

        // State 1 and an impression are recorded before the freshness checks.
        setAdState(str, 1);
        trackImpression(vg, str);

        getAdConfig();

        adViewTag.container = new WeakReference<>(vg);

        String tag = getAdTag(adViewTag.placement);

        getAdConfig();

        long currentTs = System.currentTimeMillis();

        AdPlacement placement = adViewTag.placement;

        Throttle data = placement.getThrottle(1);

        long createdAt = data != null ? data.createdMillis : 0;

        // The ad counts as expired when its age since the throttle's creation exceeds
        // refreshMillis, or when there is no cached ad or it is expired. With no throttle,
        // createdAt is 0, so the age is the whole clock value and it is expired. Example:
        // refreshMillis 60000, created 30000 ms ago gives not expired by age.
        if (currentTs - createdAt > getAdConfig().refreshMillis) {

            isExpired = true;

        } else if (nativeAdData == null || isExpired(adViewTag)) {
            isExpired = true;
        }


        AdCallback adCallback;
        // The current activity listener is read under this object's lock and replaced when it
        // differs from the tag's registered callback.
        synchronized (this) {
            Reference listenerRef = this.activityListener;
            adCallback = listenerRef == null ? null : (AdCallback) listenerRef.get();
        }


        if (adCallback != getCallback(str)) {
            setActivityListener((AdLoadCallback2) getCallback(str));
        }

        // Reuse applies only when this container is the placement's current tag. Status 0 means a
        // load is running, so the call returns and waits.
        if (str.equals(tag)) {
            if (getAdStatus(adViewTag.placement, str) == 0) {
                return;
            }

            // A fresh cached ad is shown the same way as in loadAd's reuse path, with new holders,
            // onAdReady, populate and attach.
            if (!isExpired) {
                if (getCallback(str) != null && nativeAdData != null) {

                    ArrayUtils.xorBytes(new byte[] {},
                            new byte[] {});

                    AdPlacement placement2 = adViewTag.placement;
                    if (pendingRunnables.get(placement2) == null) {
                        cancelPending(str);
                        unregisterReceiver2(str);
                    }


                    NativeAdHolder holder = new NativeAdHolder(vg.getContext());
                    AdMediaHolder mediaHolder = new AdMediaHolder(vg.getContext(), 17);
                    nativeAdData.nativeAdViewHolder = holder;
                    nativeAdData.mediaView = mediaHolder;


                    AdViewManager.instance.prepare(vg);

                    AdLoadCallback2 callback = (AdLoadCallback2) getCallback(str);
                    callback.onAdReady(nativeAdData);

                    ((AdLoadCallback2) getCallback(str)).getLayoutConfig();
                    populateAdView(holder, nativeAdData, mediaHolder, (AdLoadCallback2) getCallback(str), vg);

                    NativeAdHolder nativeAdHolder = nativeAdData.nativeAdViewHolder;
                    ViewGroup vg2 = vg;
                    attachAdView(nativeAdData, nativeAdHolder, adViewTag.getView());
                    loadAdForGroup(vg2);
                }
                return;
            }
        }

        // Otherwise a refresh load starts. stale carries the expiry, so loadAd skips cache reuse,
        // and refresh makes it skip loadBanner.
        putAdTag(adViewTag.placement, str);
        adViewTag.stale = isExpired;
        adViewTag.refresh = true;
        loadAd(libAdManager.getContext(), adViewTag, (AdLoadCallback2) getCallback(str));
    }

    @Override
    public final int getAdType() {
        return 4;
    }

    /**
     * Unbinds the container's cached ad and sets the tag's state to 2, keeping the loaded tag so
     * the ad can be re-shown later.
     */
    @Override
    public final void hide(ViewGroup vg) {
        byte[] bytes = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < bytes.length) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        if (vg == null || vg.getTag() == null) {
            return;
        }
        String str = vg.getTag().toString();
        AdViewTag adViewTag = (AdViewTag) getLoadedAd(str);
        if (adViewTag == null) {
            return;
        }
        NativeAdAdapter nativeAdData = (NativeAdAdapter) getAd(adViewTag.placement, str);
        if (nativeAdData != null) {
            nativeAdData.unbind();
        }

        setAdState(str, 2);
        getAdConfig();
        HashMap hashMap = extras;
        // Only the FALSE first-time marker is removed; any other value stays.
        if (hashMap.get(adViewTag.placement) != null) {
            if (Boolean.FALSE.equals(hashMap.get(adViewTag.placement))) {
                hashMap.remove(adViewTag.placement);
            }
        }

        putAdTag(adViewTag.placement, str);
        state = -1;
    }

    /**
     * Loads a native ad into the given view under the slot name shown, with the view as both
     * container and anchor.
     */
    @Override
    public final void showLarge(BaseActivity activity, ViewGroup view, AdPlacement placement, AdLoadCallback2 callback) {

        getAdConfig();

        getAdConfig();

        AdViewTag adViewTag = new AdViewTag();
        adViewTag.mode = 1;
        adViewTag.placement = placement;
        adViewTag.slotName = "NavLarge_Guide";
        adViewTag.container = new WeakReference<>(view);
        adViewTag.anchor = new WeakReference<>(view);
        // mode is written twice, so the request goes out with mode 0.
        adViewTag.mode = 0;

        loadAd(activity, adViewTag, callback);
    }

    /**
     * The settings are cast to AdViewTag and the callback to AdLoadCallback2; other types throw
     * ClassCastException.
     */
    @Override
    public final void load(Context context, LoaderSettings loaderSettings, AdLoadCallback adLoadCallback) {
        loadAd(context, (AdViewTag) loaderSettings, (AdLoadCallback2) adLoadCallback);
    }

    /**
     * The native AdConfig serves as the response filter.
     */
    @Override
    public final ResponseFilter createValidator() {
        return getAdConfig();
    }

    /**
     * Tears down the tagged container. Its callback, loaded tag and state are removed, and the
     * group is notified and prepared even when no tag was registered.
     */
    @Override
    public final void release(ViewGroup vg) {
        byte[] bytes = {};
        byte[] key = {};
        int i = 0;
        int k = 0;
        while (i < bytes.length) {
            if (k >= 8) {
                k = 0;
            }
            bytes[i] ^= key[k];
            i++;
            k++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);

        if (vg == null || vg.getTag() == null) {
            return;
        }
        String str = vg.getTag().toString();
        // Callbacks are removed under this object's lock, matching where the activity listener is
        // read.
        synchronized (this) {
            callbacks.remove(str);
        }

        AdViewTag adViewTag = (AdViewTag) removeLoadedAd(str);
        setAdState(str, 3);


        AdManager.notifyGroupTag(vg);
        AdViewManager.instance.prepare(vg);


        if (adViewTag == null) {
            return;
        }

        getAdAd(adViewTag, str);

        cancelPending(str);

        unregisterReceiver2(str);
        getAdConfig();
        HashMap hashMap = this.pendingLoads;
        // The placement's pending load, runnables, cached ad, status and tag entry are dropped
        // only when containsAd reports false for it.
        if (!containsAd(adViewTag.placement)) {
            hashMap.remove(adViewTag.placement);
            cancelPendingRunnable(adViewTag.placement);
            removeAd(adViewTag.placement, str);
            clearAdStatus(adViewTag.placement, str);
            removeTagEntry(adViewTag.placement);
        }

        // The listener is removed, the tag cleared and its state removed in every release that
        // found a tag.
        removeAdListener(adViewTag.placement);
        adViewTag.clear();
        removeAdState(str);

        state = -1;
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    /** getAdConfig under the name the banner-native task reads. */
    public static AdConfig getConfig() {
        return getAdConfig();
    }

    /** The load callback's call, with the screen's callback as it keeps it (a NativeAdCallback). */
    public static void populateAdView(NativeAdHolder nativeAdHolder, NativeAdAdapter nativeAdAdapter, AdMediaHolder adMediaHolder, ads.callback.NativeAdCallback adCallback, ViewGroup view) {
        // The callback is passed on by cast; one that is not an AdLoadCallback2 throws
        // ClassCastException.
        populateAdView(nativeAdHolder, nativeAdAdapter, adMediaHolder, (AdLoadCallback2) adCallback, view);
    }
}
