/*
 * Manages a single shared set of banner ads that are shown inside tagged ViewGroups. A load starts
 * in loadBanner or showAd, which build an AdFallback with mode 4, and passes through loadAd.
 * loadAd registers the tag, callback and loaded ad under the inherited lock. It then either
 * reattaches a cached AdViewHolder through resumeAd or creates a new AdView in createAndLoadAd,
 * which hands the load to TaskExecutor. preloadAd fills the untagged ("" tag) slot of a placement
 * in the same way. displayAd, pauseAd and destroyAd follow the screen lifecycle, setting the
 * per-tag state to 1, 2 and 3 and sharing the per-placement and per-tag ad status with the load
 * paths.
 */
package ads2;

import placement.AdPlacement;

import app.bridge.AdConfig;
import app.bridge.AdContainer;
import app.bridge.AdFallback;
import app.bridge.BitmapCache;
import app.bridge.BitmapEntry;
import app.bridge.LoadRequest;
import app.bridge.Settings2;

import app.messaging.TaskDispatchRunnable;

import app.ads.AdDispatchTask;

import ads.AdViewManager;

import ads.loader.AdCallback;
import ads.loader.AdKeys;
import ads.loader.AdLoadListener;
import ads.loader.LoaderSettings;
import ads.loader.ManagerConfig;
import ads.loader.Throttle;
import ads.loader.ViewUtils;

import app.sizes.AdSizeMapper;

import connectivity.ConnectivityChecker;

import app.ads5.AdsManager;

import ads3.AbstractRevenueReporter;
import ads3.AdError2;
import ads3.AdManager;
import ads3.QueueDrainCallback;

import talnoto.AdBannerCallback;

import executor.TaskExecutor;

import util.ArrayUtils;

import app.ui.RevealTask;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One shared INSTANCE serves every banner placement; the lock, pendingRunnables, skipFlags,
 * loadedAds and the activity listener it works with are inherited from AdManager.
 */
public final class BannerManager extends AdManager implements AdContainer {
    public static final BannerManager INSTANCE = new BannerManager();

    /**
     * Set to 3 when preloadAd hands back a recently loaded cached banner, and reset to -1 by
     * pauseAd and destroyAd.
     */
    public int lastState = -1;

    /**
     * AdViews created by createAndLoadAd, keyed by the fallback's tag. destroyAd removes and
     * destroys the entry when the placement no longer holds an ad.
     */
    public final ConcurrentHashMap<String, AdView> adViews = new ConcurrentHashMap<>();

    /**
     * True only when adView is the first AdView child of group and group is its direct parent. A
     * null group or null view gives false. A second AdView child is never matched, because
     * findAdView stops at the first one.
     */
    public static boolean isAdViewAttached(ViewGroup group, AdView adView) {
        return group != null && adView != null && findAdView(group) == adView && adView.getParent() != null && adView.getParent() == group;
    }

    /**
     * The mode picks the key. Modes 1 and 4 give defaultFormat, mode 5 gives alternateFormat, and
     * any other mode gives defaultFormat. For example, loadBanner sets mode 4 and gets
     * defaultFormat. A null fallback throws from inside the catch block and is not handled.
     */
    public static String getFormatKey(AdFallback fallback) {
        try {
            // the lookup always fails here, so the key follows the banner mode
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
            int mode = fallback.settings.mode;
            return mode != 1 && mode != 4 ? mode != 5 ? AdKeys.defaultFormat : AdKeys.alternateFormat : AdKeys.defaultFormat;
        }
    }

    /**
     * Looks only at direct children and returns the first AdView in child order. Nested AdViews
     * are not found, and an empty or null group gives null.
     */
    public static AdView findAdView(ViewGroup group) {
        if (group == null || group.getChildCount() <= 0) return null;
        for (int i = 0, c = group.getChildCount(); i < c; i++) {
            final View child = group.getChildAt(i);
            if (child instanceof AdView) return (AdView) child;
        }
        return null;
    }

    public static void removeAdViews(ViewGroup group) {
        // When the banner config is disabled this does nothing, so pauseAd and destroyAd then
        // leave any AdView children in place.
        if (!getConfig().enabled) return;
        if (group == null || group.getChildCount() <= 0) return;

        // Backwards, so a removal does not shift the children still to be looked at.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (child instanceof AdView) {
                group.removeView(child);
            }
        }
    }

    /**
     * Read from AdsManager on every call instead of being kept in a field, so each check sees the
     * current banner config.
     */
    public static AdConfig getConfig() {
        return AdsManager.instance.getConfig().banner;
    }

    /**
     * Builds a fresh AdView and starts its load. When offline it reports a LoadAdError with code
     * -1 and this manager's tag as the domain, and returns null. Callers wrap the result in a
     * WeakReference, so null there means no view. The AdView is returned before the load finishes,
     * and the result arrives through adViewListener.
     */
    public final AdView createAndLoadAd(AdFallback adsFallback, AdViewListener adViewListener) {
        if (!ConnectivityChecker.isConnected()) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            String message = ArrayUtils.decode(new byte[]{}, new byte[]{});
            String domain = this.tag;
            adViewListener.onAdFailedToLoad(new LoadAdError(-1, message, domain, null, null));
            return null;
        }
        final Context context = AdsManager.instance.getContext();
        final AdView adView = new AdView(context);
        // A null tag means the new view is not kept in adViews, so destroyAd cannot find it later
        // by tag.
        final String fallbackTag = AdManager.getOrCreateTag(adsFallback);
        if (fallbackTag != null) {
            adViews.put(fallbackTag, adView);
        }
        // The size comes from the fallback's settings and the unit id from slot 1 of the
        // placement, the same slot loadAd and preloadAd check for an empty id.
        adView.setAdSize(AdSizeMapper.toAdSize(adsFallback.settings));
        adView.setAdUnitId(((AdPlacement) adsFallback.placement).getUnitId(1));
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < encoded.length) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        ((AdPlacement) adsFallback.placement).getUnitId(1);
        adView.setAdListener(adViewListener);
        adsFallback.refresh = false;
        adsFallback.cached = false;
        removeAdListener((AdPlacement) adsFallback.placement);
        synchronized (lock) {
            // preloadAd compares against this stamp when it decides whether a cached banner is
            // still fresh.
            long loadTime = System.currentTimeMillis();
            ((AdPlacement) adsFallback.placement).setLoadedMillis(loadTime);
            final String fallbackTag2 = AdManager.getOrCreateTag(adsFallback);
            setLoadedAd(AdManager.getOrCreateTag(adsFallback), adsFallback);
            // Pending runnables and timers for the tag are cleared before the status changes, so
            // an earlier scheduled reload does not run on top of this load.
            cancelPendingRunnable((AdPlacement) adsFallback.placement);
            cancelPending(fallbackTag2);
            clearPending(fallbackTag2);
            // Status 0 marks a load in progress. loadAd's reload branch then attaches a listener
            // instead of creating another AdView, and a non-refresh preloadAd fails.
            setAdStatus((AdPlacement) adsFallback.placement, fallbackTag2, 0);
            adsFallback.refresh = false;
            setLoadedAd(fallbackTag2, adsFallback);
            // Operation code 13 is the tagged load; preloadAd dispatches the untagged one with 14.
            TaskExecutor.getInstance().execute(new TaskDispatchRunnable(this, adsFallback, 13, adView));
            return adView;
        }
    }

    /**
     * Entry point for tagged banners. It returns early on any failure, reuses a valid cached
     * AdView or starts a new one, and reports failures through callback.onFailed(null). A repeat
     * call for a tag that is already loading or loaded returns without calling the callback at
     * all.
     */
    public final void loadAd(Context ctx, AdFallback fallback, AdBannerCallback callback) {
        AdView adView = null;

        if (!AdsManager.instance.isAllowed()) {
            if (callback != null) callback.onFailed(null);
            return;
        }

        if (fallback == null || fallback.getView() == null) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            if (callback != null) callback.onFailed(null);
            return;
        }

        // Checked before getOrCreateTag runs. Only a wrapper whose tag was null or empty gets its
        // tag state set to 1 here.
        final boolean autoTagEnabled = (fallback.getView().getTag() == null || fallback.getView().getTag().toString().isEmpty());

        final String tag = AdManager.getOrCreateTag(fallback);

        ArrayUtils.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            // Duplicate requests for the same tag stop here without touching the callback, so a
            // caller must not wait on it in that case.
            if (isLoadingOrLoaded(tag)) {
                return;
            }

            if (autoTagEnabled)
                setAdState(tag, 1);

            // The first callback stored for a tag stays in place. A later callback is still given
            // to AdTask and AdViewListener but is not stored for the tag.
            if (getCallback(tag) == null) {
                this.setCallback(tag, callback);
            }
            setActivityListener((AdBannerCallback) getCallback(tag));
            setLoadedAd(tag, fallback);
            putAdTag((AdPlacement) fallback.placement, tag);
            // displayAd sets cached to true before calling loadAd, so a re-display does not count
            // as a new load start.
            if (!fallback.cached) startLoad(ctx, (AdPlacement) fallback.placement, (String) fallback.name);
            loadAdForGroup(fallback.getView());
        }

        final WeakReference<Context> ctxRef = new WeakReference<>(ctx);
        AdPlacement placement = (AdPlacement) fallback.placement;
        String formatKey = getFormatKey(fallback);

        try {
            // the lookup always fails here, so the key follows the banner mode
            throw new NullPointerException();
        } catch (Exception e) {
            e.printStackTrace();
        }

        int mode = fallback.settings.mode;
        // The slot key follows the same mode rule as getFormatKey: modes 1, 4 and others give
        // defaultSlot, and only mode 5 gives alternateSlot.
        AbstractRevenueReporter.storeAdUnit(ctx, placement, formatKey, mode != 1 && mode != 4 ? mode != 5 ? AdKeys.defaultSlot : AdKeys.alternateSlot : AdKeys.defaultSlot);

        AdViewManager.INSTANCE.attach(fallback.getView(), new AdTask(this, callback, fallback, tag, 0));

        // If the context has already been collected, or the unit id in slot 1 is empty, control
        // falls to the failure steps at the end, which set status 2.
        if (ctxRef.get() != null) {
            AdPlacement unitPlacement = (AdPlacement) fallback.placement;
            if (unitPlacement != null && !TextUtils.isEmpty(unitPlacement.getUnitId(1))) {
                // Filled when createAndLoadAd runs, so the listener can reach the AdView it
                // belongs to without keeping it alive.
                AtomicReference<WeakReference<AdView>> adViewRef = new AtomicReference<>(null);

                getAdTag(placement);
                final AdViewListener adViewListener = new AdViewListener(this, fallback, callback, ctxRef, adViewRef, tag);

                final AdViewHolder adHolder = (AdViewHolder) getAd(placement, tag);
                if (adHolder != null) {
                    adView = adHolder.adView;
                }

                if (adView != null) {
                    ArrayUtils.decode(new byte[]{}, new byte[]{});
                    adView.setAdListener(adViewListener);
                } else {
                    ArrayUtils.decode(new byte[]{}, new byte[]{});
                }

                // A cached AdView is reused only if it has a size and unit id and the fallback has
                // not expired. Otherwise the reload branch below runs.
                final boolean adViewValid = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId()) && !isExpired(fallback);

                if (adViewValid) {
                    ArrayUtils.decode(new byte[]{}, new byte[]{});
                    if (!fallback.cached) {
                        reuseLoad(ctxRef.get(), placement, (String) fallback.name);
                    }

                    // A new AdView is made when a refresh was asked for or the status is 2 or -1.
                    // Otherwise the cached holder is reported as loaded right away through the
                    // tag's stored callback.
                    if (fallback.refresh || getAdStatus(placement, tag) == 2 || getAdStatus(placement, tag) == -1) {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        adViewRef.set(new WeakReference<>(createAndLoadAd(fallback, adViewListener)));
                    } else {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        // Timers for the tag are cleared only when no pending runnable is stored
                        // for the placement, so a scheduled reload is left running.
                        if (pendingRunnables.get(placement) == null) {
                            cancelPending(tag);
                            clearPending(tag);
                        }
                        final AdBannerCallback adBannerCallback = (AdBannerCallback) this.getCallback(tag);
                        if (adBannerCallback != null)
                            adBannerCallback.onLoaded(adHolder);
                    }

                    // resumeAd moves the cached holder's AdView into the wrapper. The method
                    // returns here whether or not a new AdView was started.
                    if (fallback.getView() != null) {
                        resumeAd(fallback.getView(), adHolder);
                    }
                    return;
                }

                // A fresh load marks the placement FALSE in skipFlags and a cached one clears the
                // entry; pauseAd later drops only FALSE entries.
                if (!fallback.cached) {
                    skipFlags.put(placement, Boolean.FALSE);
                } else {
                    skipFlags.remove(placement);
                }

                //reload
                synchronized (lock) {
                    // The placement's slot-1 throttle is copied into slots at index 1 before
                    // deciding whether to reload.
                    Throttle throttle = placement.getThrottle(1);

                    if (throttle != null) {
                        ((SparseArray) placement.slots).put(1, throttle);
                    }

                    // Status 0 means a load is already running, so the listener is only registered
                    // on the placement to hear its result. Any other status, or a refresh, starts
                    // a new AdView.
                    if (fallback.refresh || getAdStatus(placement, tag) != 0) {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        adViewRef.set(new WeakReference<>(createAndLoadAd(fallback, adViewListener)));
                        return;
                    }
                    ArrayUtils.decode(new byte[]{}, new byte[]{});
                    setAdListener(placement, adViewListener);
                }

                return;
            }
        }

        // Failure path: status 2 lets the next loadAd or displayAd call start a new AdView instead
        // of waiting.
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        setAdStatus(placement, tag, 2);
        if (callback != null) callback.onFailed(null);
    }

    /**
     * Puts the holder's AdView into group. If it is already attached, the state is refreshed and a
     * reload is scheduled. If the tag is still loading or loaded, nothing changes. Otherwise the
     * view is moved into group. Nothing happens when the banner config is disabled or either
     * argument is null.
     */
    public final void resumeAd(ViewGroup group, AdViewHolder holder) {
        if (!getConfig().enabled) return;
        if (group == null) {
            byte[] encoded = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < encoded.length) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            return;
        }

        if (holder == null) {
            byte[] encoded = {};
            byte[] mask = {};
            int index = 0;
            int maskIndex = 0;
            while (index < encoded.length) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(encoded, charset);
            return;
        }

        ArrayUtils.decode(new byte[]{}, new byte[]{});

        synchronized (lock) {
            final AdView adView = holder.adView;
            if (adView == null) return;

            AdViewManager.INSTANCE.onActive(group);

            // The view is resumed before the attach check, so a banner that is already in place
            // starts running again too.
            adView.resume();

            // When the view is already attached, the work is only bookkeeping: markShown and a
            // reload scheduled from the tag's loaded fallback.
            if (isAdViewAttached(group, adView)) {
                ArrayUtils.decode(new byte[]{}, new byte[]{});
                loadAdForGroup(group);
                holder.markShown();
                if (group.getTag() != null) {
                    final AdFallback fallbackAd = (AdFallback) getLoadedAd(group.getTag().toString());
                    if (fallbackAd != null) scheduleReload(fallbackAd, group.getTag().toString(), holder);
                }
                return;
            }

            // A tag that is still loading or loaded keeps its current children, and the view is
            // not moved.
            if (group.getTag() != null && isLoadingOrLoaded(group.getTag().toString())) {
                return;
            }

            // An Android View can have only one parent, so it is detached from its old parent
            // before addCenteredView; otherwise addView throws IllegalStateException.
            ViewGroup parent = (ViewGroup) adView.getParent();
            if (parent != null) parent.removeView(adView);

            //remove all adviews
            removeAdViews(group);

            // The check comes after the removals. If the view still has a parent, it is not added,
            // but the reveal and VISIBLE steps still run.
            if (adView.getParent() == null) {
                ViewUtils.addCenteredView(group, adView);

                holder.markShown();

                if (group.getTag() != null) {
                    final AdFallback fallbackAd = (AdFallback) getLoadedAd(group.getTag().toString());
                    if (fallbackAd != null) scheduleReload(fallbackAd, group.getTag().toString(), holder);
                }
            }

            // The reveal runs 50 ms later on the group's message queue, after the layout pass that
            // the addView above triggers.
            group.postDelayed(new RevealTask(group, adView, 23, false), 50L);

            group.setVisibility(View.VISIBLE);

            loadAdForGroup(group);
        }

    }

    /**
     * Loads a banner for a placement with no view tag, under the "" key. A cached AdView loaded
     * less than 3,000,000 ms ago is handed back at once. For example, a banner loaded 2,000,000 ms
     * ago is reused, while one loaded 3,100,000 ms ago is reloaded. Offline requests fail with
     * AdError2(3).
     */
    @Override
    public final void preloadAd(final LoadRequest request, final QueueDrainCallback callback) {
        if (!AdsManager.instance.isAllowed() || request == null) {
            callback.fail(null);
            return;
        }

        if (!ConnectivityChecker.isConnected()) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            callback.fail(new AdError2(3));
            return;
        }

        final Settings2 settings = request.getSettings();
        final AdSession ctx = new AdSession(request.placement, settings, request.refresh);

        final int mode = settings.mode;
        AbstractRevenueReporter.storeAdUnit(AdsManager.instance.getContext(), ctx.placement,
                mode != 1 && mode != 4 ? mode != 5 ? AdKeys.defaultFormat : AdKeys.alternateFormat : AdKeys.defaultFormat,
                mode != 1 && mode != 4 ? mode != 5 ? AdKeys.defaultSlot : AdKeys.alternateSlot : AdKeys.defaultSlot);

        // A missing placement or an empty slot-1 unit id fails the request. Status 2 is recorded
        // only when a placement exists.
        if (ctx.placement == null || TextUtils.isEmpty(ctx.placement.getUnitId(1))) {
            if (ctx.placement != null) {
                setAdStatus(ctx.placement, "", 2);
            }
            callback.fail(null);
            return;
        }

        final AdViewHolder holder = (AdViewHolder) getAd(ctx.placement, "");
        AdView adView = holder == null ? null : holder.adView;
        if (adView != null) {
            long diff = System.currentTimeMillis() - ctx.placement.getLoadedMillis();
            if (diff < 3000000L) {
                lastState = 3;
                callback.complete(holder);
                return;
            }
        }

        synchronized (lock) {
            // Without a refresh, a request that arrives while a load is in progress (status 0)
            // fails instead of starting a second load.
            if (!ctx.refresh && getAdStatus(ctx.placement, "") == 0) {
                ArrayUtils.decode(new byte[]{}, new byte[]{});
                callback.fail(null);
                return;
            }

            // A one-element array lets AdEventListener see the holder that is created later in
            // this block when none existed yet.
            final AdViewHolder[] adHolder = new AdViewHolder[]{holder};
            final AdPlacement placement = ctx.placement;
            final Throttle throttle = placement.getThrottle(1);

            if (throttle != null) {
                ((SparseArray) placement.slots).put(1, throttle);
            }

            final AdEventListener adViewListener = new AdEventListener(this, callback, ctx, adHolder);

            if (adView != null) {
                ArrayUtils.decode(new byte[]{}, new byte[]{});
                adView.setAdListener(adViewListener);
            } else {
                ArrayUtils.decode(new byte[]{}, new byte[]{});
            }

            ArrayUtils.decode(new byte[]{}, new byte[]{});

            if (adView == null) {
                final Context context = AdsManager.instance.getContext();
                adView = new AdView(context);
                adView.setAdSize(AdSizeMapper.toAdSize(settings));
                adView.setAdUnitId(ctx.placement.getUnitId(1));
                adView.setAdListener(adViewListener);
                // An existing holder with no AdView keeps its identity and only gets the new view.
                if (holder == null) adHolder[0] = new AdViewHolder(adView);
                else holder.adView = adView;
            }

            // Status 0 and the new load time are set before dispatch, so a concurrent preloadAd
            // fails and the freshness check uses this stamp.
            setAdStatus(ctx.placement, "", 0);
            ctx.placement.setLoadedMillis(System.currentTimeMillis());

            cancelPendingRunnable(ctx.placement);

            TaskExecutor.getInstance().execute(new TaskDispatchRunnable(this, ctx, 14, adView));
        }
    }

    @Override
    public final void displayAd(ViewGroup group) {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        if (!AdsManager.instance.isAllowed()) {
            if (group != null) group.setVisibility(View.GONE);
            return;
        }

        if (group == null || group.getTag() == null) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        final AdViewManager adViewManager = AdViewManager.INSTANCE;
        if (AdViewManager.isTracked(group)) adViewManager.untrack(group);
        loadAdForGroup(group);

        final String tag = group.getTag().toString();
        // The tag is marked shown (state 1) and its impression is tracked even when no loaded
        // fallback exists for it.
        setAdState(tag, 1);
        trackImpression(group, tag);

        final AdFallback fallbackAd = (AdFallback) getLoadedAd(tag);
        if (fallbackAd == null) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            return;
        }

        final AdPlacement placement = (AdPlacement) fallbackAd.placement;
        putAdTag(placement, tag);
        // The fallback's view reference is moved to this group, so later reloads target the group
        // now on screen.
        fallbackAd.viewRef = new WeakReference<>(group);
        final AdViewHolder holder = (AdViewHolder) getAd(placement, tag);
        AdCallback activityListener = null;
        final AdView baseAdView = holder == null ? null : holder.adView;
        if (baseAdView != null) {
            baseAdView.resume();
        }

        ArrayUtils.decode(new byte[]{}, new byte[]{});

        final long now = System.currentTimeMillis();
        final Throttle throttle = placement.getThrottle(1);
        // refresh stays false only when the slot-1 throttle was created within timeoutMillis, an
        // AdView exists and the fallback has not expired. With no throttle, createdMillis counts
        // as 0, so the elapsed time is the full clock value and refresh becomes true.
        final boolean refresh = !(now - (throttle != null ? throttle.createdMillis : 0L) <= getConfig().timeoutMillis && baseAdView != null && !isExpired(fallbackAd));

        final String shownTag = getAdTag(placement);

        // The listener reference is read under this object's monitor, then replaced if it is not
        // the tag's callback.
        synchronized (this) {
            final Reference listenerRef = this.activityListener;
            if (listenerRef != null) {
                activityListener = (AdCallback) listenerRef.get();
            }
        }
        if (activityListener != getCallback(tag)) {
            setActivityListener((AdBannerCallback) getCallback(tag));
        }

        // The in-place paths apply only when this tag is the one last recorded for the placement.
        // Status 0 means a load is running, so the method leaves it alone.
        if (tag.equals(shownTag)) {
            if (getAdStatus(placement, tag) == 0) {
                return;
            }

            if (!refresh) {
                if (isAdViewAttached(group, baseAdView)) {
                    if (!group.isShown()) {
                        group.setVisibility(View.VISIBLE);
                        holder.markShown();
                        scheduleReload(fallbackAd, tag, holder);
                    }
                    return;
                }

                // With no AdView in the group, the cached view is attached on the UI thread
                // through a posted AdDispatchTask. If a different AdView is present, control falls
                // through to loadAd.
                if (findAdView(group) == null) {
                    ArrayUtils.decode(new byte[]{}, new byte[]{});
                    if (pendingRunnables.get(placement) == null) {
                        cancelPending(tag);
                        clearPending(tag);
                    }

                    group.post(new AdDispatchTask(this, tag, baseAdView, (FrameLayout) group, holder, 2));
                    return;
                }
            }
        }

        putAdTag(placement, tag);

        // cached set to true keeps loadAd from calling startLoad or reuseLoad, and refresh decides
        // whether it builds a new AdView.
        fallbackAd.refresh = refresh;
        fallbackAd.cached = true;

        loadAd(group.getContext(), fallbackAd, (AdBannerCallback) getCallback(tag));
    }

    @Override
    public final int getAdType() {
        return 3;
    }

    @Override
    public final void pauseAd(ViewGroup group) {
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < encoded.length) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);
        if (group == null || group.getTag() == null) return;
        final String tag = group.getTag().toString();

        setAdState(tag, 2);
        final AdFallback fallbackAd = (AdFallback) getLoadedAd(tag);

        if (fallbackAd == null) {
            return;
        }

        final AdPlacement placement = (AdPlacement) fallbackAd.placement;
        final AdViewHolder holder = (AdViewHolder) getAd(placement, tag);
        final BaseAdView baseAdView = holder == null ? null : holder.adView;
        if (baseAdView != null) {
            baseAdView.pause();
        }
        if (holder != null) holder.hide();
        putAdTag(placement, tag);
        // replace the live banner with a snapshot while it is paused
        if (findAdView(group) != null) {
            Context context = group.getContext();
            if (context != null) {
                // A snapshot needs a measured group; a zero width or height skips it, and only
                // removeAdViews below clears the banner.
                int width = group.getWidth();
                int height = group.getHeight();
                if (width > 0 && height > 0) {
                    try {
                        byte[] separator = {90};
                        byte first = separator[0];
                        separator[0] = (byte) ((new byte[]{}).length > 0 ? (new byte[]{})[0] ^ first : first);
                        // The cache key is the width, a one-byte separator and the height, so
                        // groups of the same size share one entry.
                        BitmapEntry entry = BitmapCache.obtain(width, height, width + new String(separator, charset) + height);
                        if (entry != null) {
                            Bitmap bitmap = entry.bitmap;
                            if (!bitmap.isRecycled()) {
                                Canvas canvas = new Canvas(bitmap);
                                // Clearing with PorterDuff CLEAR wipes pixels left from an earlier
                                // snapshot, so old content does not show through the group's
                                // transparent areas.
                                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                                group.draw(canvas);
                                // removeAllViews also drops the AdView, so removeAdViews below
                                // matters only when no snapshot was taken.
                                group.removeAllViews();
                                ImageView snapshot = new ImageView(context);
                                snapshot.setTag(BitmapCache.snapshotTag);
                                snapshot.setImageBitmap(bitmap);
                                group.addView(snapshot, new ViewGroup.LayoutParams(width, height));
                                // refCount counts the snapshot views that use this bitmap;
                                // destroyAd lowers it and recycles the bitmap at zero.
                                entry.refCount++;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        removeAdViews(group);
        synchronized (lock) {
            // Only FALSE entries, which loadAd sets for a fresh load, are cleared on pause.
            if (skipFlags.get(placement) != null && Boolean.FALSE.equals(skipFlags.get(placement)))
                skipFlags.remove(placement);
        }
        AdViewManager.INSTANCE.onInactive(group);

        lastState = -1;
    }

    @Override
    public final void requestAd(Context ctx, LoaderSettings settings, AdLoadListener callback) {
        // Both casts throw ClassCastException if the caller passes another LoaderSettings or
        // AdLoadListener type.
        loadAd(ctx, (AdFallback) settings, (AdBannerCallback) callback);
    }

    @Override
    public final ManagerConfig getManagerConfig() {
        return getConfig();
    }

    @Override
    public final void destroyAd(ViewGroup group) {
        byte[] encoded = {};
        byte[] mask = {};
        int index = 0;
        int maskIndex = 0;
        while (index < encoded.length) {
            if (maskIndex >= 8) {
                maskIndex = 0;
            }
            encoded[index] ^= mask[maskIndex];
            index++;
            maskIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset);

        if (group == null || group.getTag() == null) return;

        // release the snapshot bitmap made on pause
        int width = group.getWidth();
        int height = group.getHeight();
        if (width > 0 && height > 0) {
            try {
                byte[] separator = {-49};
                byte first = separator[0];
                separator[0] = (byte) ((new byte[]{}).length > 0 ? (new byte[]{})[0] ^ first : first);
                BitmapEntry entry = BitmapCache.obtain(width, height, width + new String(separator, charset) + height);
                if (entry != null) {
                    String key = entry.key;
                    Bitmap bitmap = entry.bitmap;
                    // The count drops only for a live bitmap, and it is recycled once no snapshot
                    // is left using it.
                    if (!bitmap.isRecycled() && --entry.refCount <= 0) {
                        HashMap cache = BitmapCache.cache;
                        // The identity check keeps a newer entry that was stored under the same
                        // key from being recycled by mistake.
                        if ((BitmapEntry) cache.get(key) == entry) {
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            cache.remove(key);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        final String tag = group.getTag().toString();
        setAdState(tag, 3);
        final AdFallback fallbackAd;
        synchronized (this) {
            // Removing the fallback under this object's monitor means only one caller gets it, so
            // a second destroyAd takes the no-fallback path.
            fallbackAd = (AdFallback) loadedAds.remove(tag);
        }

        AdManager.notifyGroupTag(group);

        AdViewManager.INSTANCE.onActive(group);

        final AdViewHolder holder = fallbackAd == null ? null : (AdViewHolder) getAd((AdPlacement) fallbackAd.placement, tag);

        if (fallbackAd == null) {
            final BaseAdView baseAdView = findAdView(group);
            if (baseAdView != null) {
                baseAdView.setAdListener(null);
                baseAdView.destroy();
            }
            if (holder != null) holder.hide();
            removeAdViews(group);
            return;
        }

        //cancel awaiting
        cancelPending(tag);
        clearPending(tag);

        final BaseAdView adView = holder == null ? null : holder.adView;
        final AdPlacement placement = (AdPlacement) fallbackAd.placement;

        // When the placement still holds an ad, its AdView and listeners are kept for reuse, and
        // only the tag's callback, views and state are dropped below.
        if (!containsAd(placement)) {
            final AdView baseAdView = adViews.remove(tag);
            if (baseAdView != null) {
                byte[] message = {};
                byte[] messageMask = {};
                int pos = 0;
                int maskPos = 0;
                while (pos < message.length) {
                    if (maskPos >= 8) {
                        maskPos = 0;
                    }
                    message[pos] ^= messageMask[maskPos];
                    pos++;
                    maskPos++;
                }
                Charset utf8 = StandardCharsets.UTF_8;
                new String(message, utf8);
                // The listener is cleared before destroy, so no callback arrives for a view that
                // is being torn down.
                baseAdView.pause();
                baseAdView.setAdListener(null);
                baseAdView.destroy();
            }

            if (adView != null) {
                adView.pause();
                adView.setAdListener(null);
            }

            //unregister listeners
            removeAdListener(placement);
            cancelPendingRunnable(placement);
            setActivityListener(null);
            byte[] message = {};
            byte[] messageMask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < message.length) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                message[pos] ^= messageMask[maskPos];
                pos++;
                maskPos++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(message, utf8);

            removeAd(placement, tag);
            clearAdStatus(placement, tag);

            removeTagEntry(placement);
        } else {
            byte[] message = {};
            byte[] messageMask = {};
            int pos = 0;
            int maskPos = 0;
            while (pos < message.length) {
                if (maskPos >= 8) {
                    maskPos = 0;
                }
                message[pos] ^= messageMask[maskPos];
                pos++;
                maskPos++;
            }
            Charset utf8 = StandardCharsets.UTF_8;
            new String(message, utf8);
        }

        // This runs on both branches: the tag's callback, the AdView children (when the config is
        // enabled) and the tag state are always cleared and the fallback disposed.
        removeCallback(tag);

        removeAdViews(group);

        fallbackAd.dispose();
        removeAdState(tag);
        lastState = -1;
    }

    @Override
    public final void loadBanner(Activity activity, FrameLayout adWrapper, AdPlacement adPlacement, String name, int adSize, AdBannerCallback adCallback) {
        // The reference is read straight away, so it is null only when a null activity was passed;
        // adCallback must then be non-null.
        Reference<Activity> activityWeakReference2 = new WeakReference<>(activity);
        if (activityWeakReference2.get() == null) {
            adCallback.onFailed(null);
            return;
        }
        Context context = activityWeakReference2.get();
        Settings2 settings = new Settings2();
        // Mode 4 selects defaultFormat and defaultSlot in loadAd. adWrapper is passed both as the
        // view and as the last AdFallback argument.
        settings.mode = 4;
        settings.size = adSize;
        loadAd(context, new AdFallback(adPlacement, name, adWrapper, settings, adWrapper), adCallback);
    }


    /** A preload after an interstitial (AdManager.loadNext) runs preloadAd. */
    @Override
    public final void loadAd(LoadRequest request, QueueDrainCallback callback) {
        preloadAd(request, callback);
    }

    /** The screen box's lifecycle (AdContainer): pause, resume, release; showAd loads the banner. */
    @Override
    public final void bindView(ViewGroup viewGroup) {
        // Pausing stands in for binding here, so the group's banner is swapped for its snapshot.
        pauseAd(viewGroup);
    }

    @Override
    public final void showView(ViewGroup viewGroup) {
        // Showing a view runs the full displayAd path, which may reload through loadAd.
        displayAd(viewGroup);
    }

    @Override
    public final void releaseView(ViewGroup viewGroup) {
        // Releasing a view destroys its tag's state and, when the placement holds no other ad, its
        // AdView.
        destroyAd(viewGroup);
    }

    @Override
    public final void showAd(Activity activity, FrameLayout frameLayout, AdPlacement adPlacement, String name, int adSize, AdBannerCallback callback) {
        // Same path as loadBanner, with mode 4 settings built from adSize.
        loadBanner(activity, frameLayout, adPlacement, name, adSize, callback);
    }
}
