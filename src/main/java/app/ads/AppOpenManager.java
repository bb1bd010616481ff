/*
 * Runs one app-open ad placement for the whole process through a single instance created when the
 * class loads. It loads the configured placement, answers readiness checks and shows a loaded ad
 * over an activity. showAd picks a path from the request's show mode, sometimes showing a loading
 * dialog first, and then hands off to showAdWithActivity. That method runs a chain of guards and
 * reports each refusal to the forwarder as a null result followed by a false finish. load checks
 * for duplicate requests under the shared lock and sends the fetch to a task on the executor.
 * Several flag and task fields are extra names for the same objects, so a change made through one
 * name is seen through the others.
 */
package app.ads;

import ads.loader.AdBase;
import ads.loader.AdKeys;
import ads.loader.AdLoadListener;
import adcore.AdsController;
import ads.loader.AppHolder;
import adcore.LoadedAd;
import ads.loader.LoaderSettings;
import ads.loader.ResponseFilter;
import ads.loader.Throttle;

import adshow.AdManagerListener;
import adshow.AdRequest;
import adshow.AdRequestParams;
import adshow.AdResultListener;
import adshow.AdShowCallback;
import adshow.AdWrapper;
import adshow.ShowPolicy;

import app.bridge.AdCallbackBridge;

import callbacks.LoadCallback;

import ads3.AbstractRevenueReporter;
import ads.loader.TimeTracker;
import ads.base.AdManagerBase;

import placement.AdPlacement;

import app.ads5.AdsManager;

import executor.TaskExecutor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdActivity;
import com.google.android.gms.ads.appopen.AppOpenAd;

import equalizer.bassbooster.volume.sound.eq.App;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AppOpenManager extends AdManagerBase implements AdManagerListener {
    /**
     * isForeground and wentBackground below point to this same AtomicBoolean, so a set or get
     * through any of the three names reads and writes one value.
     */
    public final AtomicBoolean isLoadingAd = new AtomicBoolean(false);
    public final AtomicBoolean isShowingAd = new AtomicBoolean(false);
    /**
     * Cleared by cancelTimeout together with removing timeoutTask from the executor.
     */
    public final AtomicBoolean isPaused = new AtomicBoolean(false);
    /**
     * The integer given to each AdRefreshTask chooses which job it runs: checkTask gets 0,
     * retryTask 1, refreshTask 2 and timeoutTask 3.
     */
    public final AdRefreshTask refreshTask = new AdRefreshTask(this, 2);
    /**
     * Per-instance show flag, separate from the static AdManagerBase.adShowing that
     * showAdWithActivity also checks. It is cleared by init, by load, and on the refusal paths for
     * a null activity, a policy rejection, no ready ad and a missing unit id. The enabled,
     * show-allowed and busy refusals leave it unchanged.
     */
    public boolean adShowing = false;
    /**
     * Held weakly so this process-wide instance does not keep an activity reachable; every reader
     * must cope with get() returning null.
     */
    public WeakReference<Activity> currentActivity = null;
    public WeakReference previousActivity = null;
    public int adSkipCount = 1;
    public long lastLoadTime = 0L;
    /**
     * Set by showAd to the most recent request parameters, held weakly like the activity.
     */
    public WeakReference requestRef = null;
    public final AdRefreshTask retryTask = new AdRefreshTask(this, 1);
    public final ActivityTracker activityTracker = new ActivityTracker(this, 0);
    public FullscreenDialog firstDialog = null;
    public FullscreenDialog secondDialog = null;
    /**
     * cancelTimeout dismisses the bridge overlay only while this is true and always resets it
     * afterwards.
     */
    public boolean overlayShown = false;
    public boolean backgrounded = false;
    /**
     * Keyed by whatever object the caller passes to lookup and release.
     */
    public final HashMap adCache = new HashMap<>();
    public final AdRefreshTask checkTask = new AdRefreshTask(this, 0);
    /**
     * The task that cancelTimeout removes from the executor.
     */
    public final AdRefreshTask timeoutTask = new AdRefreshTask(this, 3);
    public final ActivityCallbacks activityCallbacks = new ActivityCallbacks(this, 0);
    /** A show is on screen (set by the forwarder while the ad shows). */
    public boolean pendingShow = false;
    /**
     * The app-state members BaseApp and its lifecycle tracker use. BaseApp raises the background
     * flag (isLoadingAd: no show while it is up, the refresh check runs) when the app stops and
     * schedules the refresh check; the tracker clears it when the app starts again and, with an ad
     * ready, posts refreshTask (the show) on resume. loadTask (the reload) and the refresh check are
     * cancelled as the app goes and returns.
     */
    public final AtomicBoolean isForeground = isLoadingAd;
    public final AtomicBoolean wentBackground = isLoadingAd;
    /**
     * loadTask is the same object as checkTask, and showTask and resumeTask are both retryTask, so
     * posting or cancelling under either name acts on one shared task.
     */
    public final AdRefreshTask loadTask = checkTask;
    public final AdRefreshTask showTask = retryTask;
    public final AdRefreshTask resumeTask = retryTask;
    public boolean showOnResume = false;
    public boolean dialogShown = false;
    public Dialog loadingDialog = null;
    /**
     * Per-request dialog tasks, kept separately from adCache.
     */
    public final HashMap dialogTasks = new HashMap<>();
    public Object current = null;
    /**
     * Assigned once in the static initializer, so getInstance returns the same manager on every
     * call.
     */
    public static final AppOpenManager instance;

    static {
        instance = new AppOpenManager();
    }

    public static AppOpenManager getInstance() {
        return instance;
    }

    /** Nothing is kept per app state beyond the flags BaseApp sets. */
    public final void refreshState() {
    }

    /**
     * Returns null when nothing is stored for the key, as HashMap.get does.
     */
    public final Object lookup(Object key) {
        return this.adCache.get(key);
    }

    /**
     * Removing a key that is not present leaves the cache unchanged.
     */
    public final void release(Object key) {
        this.adCache.remove(key);
    }

    /** The configured placement has an ad ready to show. */
    public final boolean isAdAvailable() {
        // A null default placement gives false without asking isAdReady.
        AdPlacement placement = AppOpenManager.getAdManagerConfig().defaultPlacement;
        return placement != null && this.isAdReady(placement);
    }

    /** The configured placement, with this unit id, has an ad loaded. */
    public final boolean isAdLoaded(String adUnitId) {
        AdPlacement placement = AppOpenManager.getAdManagerConfig().defaultPlacement;
        // TextUtils.equals treats two nulls as equal, so the unit id test also passes when both
        // the placement's id and the argument are null.
        return placement != null && TextUtils.equals(placement.getUnitId(1), adUnitId) && this.isLoaded(placement);
    }

    /** Loads the configured placement when its unit id is the one asked for. */
    public final void loadAd(Context context, String adUnitId) {
        AdPlacement placement = AppOpenManager.getAdManagerConfig().defaultPlacement;
        // A placement or unit id mismatch returns without loading or notifying anyone. A match
        // loads as a non-custom request with no callback.
        if (placement != null && TextUtils.equals(placement.getUnitId(1), adUnitId)) {
            this.loadAd(context, placement, false, null);
        }
    }

    public static AdShowCallback getAdManagerConfig() {
        // The config is fetched again on every call rather than cached, so changes to the
        // controller's settings apply to the next check.
        return AdsManager.controller.getSettings().config;
    }

    @Override
    public final ads.loader.LoaderOptions createRequest(AdPlacement adPlacement, boolean custom) {
        // The second AdRequest argument is always true here, and the custom flag passes through
        // unchanged.
        AdRequest result = new AdRequest(adPlacement, true, custom);
        return result;
    }

    public final void showAdWithActivity(Activity activity, AdRequestParams adRequestParams, AdCallbackForwarder adCallbackForwarder) {
        AdsController controller = AdsManager.controller;
        // A disabled controller refuses before anything else. The forwarder gets onAdResult(null)
        // and then onAdFinished(false), the same pair every refusal below sends.
        if (!controller.isEnabled()) {
            adCallbackForwarder.onAdResult(null);
            adCallbackForwarder.onAdFinished(false);
            return;
        }
        if (activity == null) {
            this.adShowing = false;
            // decoded text is discarded
            byte[] bytes = {-27, -62, -54, -124, 91, 13, 19, 115, -64, -110, -37, -88, 95, 1, 11, 91, -48, -53, -102, -94,
                    88, 72, 19, 71, -56, -34, -108};
            // The key index wraps back to 0 at 8, the key length, while the loop covers all 27
            // data bytes.
            byte[] key = {-92, -78, -70, -53, 43, 104, 125, 50};
            int index = 0;
            int keyIndex = 0;
            while (index < 27) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            adCallbackForwarder.onAdResult(null);
            adCallbackForwarder.onAdFinished(false);
            return;
        }
        // Global show gate from the base class; this refusal leaves the instance adShowing flag as
        // it was.
        if (!AdManagerBase.isShowAllowed()) {
            // decoded text is discarded
            byte[] bytes = {-98, -100, -49, -19, -113, 89, 26, -99, -69, -52, -2, -58, -33, 117, 26, -88, -70, -98, -55,
                    -61, -109, 113, 39, -4, -79, -125, -53, -126, -78, 93, 0, -65, -73};
            byte[] key = {-33, -20, -65, -94, -1, 60, 116, -36};
            int index = 0;
            int keyIndex = 0;
            while (index < 33) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            adCallbackForwarder.onAdResult(null);
            adCallbackForwarder.onAdFinished(false);
            return;
        }
        AdPlacement placement = (AdPlacement) adRequestParams.placement;
        // The placement must exist and have a non-empty unit id for argument 1; otherwise control
        // skips to the refusal at the end of the method.
        if (placement != null && !TextUtils.isEmpty(placement.getUnitId(1))) {
            // Later steps read the activity through this weak reference, so get() can return null
            // there.
            WeakReference weakReference = new WeakReference<>(activity);
            // Logged before the busy and policy checks, so requests those checks reject are still
            // recorded.
            this.logShowRequest(controller.getContext(), (AdPlacement) adRequestParams.placement, (String) adRequestParams.name);
            // This manager already has a show in progress; refusing without touching the flag
            // keeps that show marked as running.
            if (this.adShowing) {
                // decoded text is discarded
                byte[] bytes = {28, 108, -10, -23, 71, -50, 92, 9, 57, 60, -46, -50, 82, -117, 83, 56, 45, 60, -23, -42,
                        82, -59, 18, 41, 57, 60, -17, -43, 23, -54, 94, 58, 56, 125, -30, -33, 23, -40, 90, 39, 42, 117,
                        -24, -63, 25};
                byte[] key = {93, 28, -122, -90, 55, -85, 50, 72};
                int index = 0;
                int keyIndex = 0;
                while (index < 45) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
                adCallbackForwarder.onAdResult(null);
                adCallbackForwarder.onAdFinished(false);
                return;
            }
            // The static flag in the base class marks a show from any manager, so a show of
            // another type also blocks this one.
            if (AdManagerBase.adShowing) {
                // decoded text is discarded
                byte[] bytes = {82, 63, 22, -62, -34, -55, 26, -36, 119, 111, 32, -8, -62, -64, 7, -2, 97, 42, 3, -29,
                        -114, -19, 16, -67, 122, 60, 70, -2, -58, -61, 3, -12, 125, 40, 70, -29, -63, -37};
                byte[] key = {19, 79, 102, -115, -82, -84, 116, -99};
                int index = 0;
                int keyIndex = 0;
                while (index < 38) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
                adCallbackForwarder.onAdResult(null);
                adCallbackForwarder.onAdFinished(false);
                return;
            }
            // getClass only dereferences the settings object, so a null settings object throws
            // here before any show.
            controller.getSettings().getClass();
            // Custom requests skip the show policy. For other requests, a configured policy that
            // rejects the current activity causes a refusal.
            if (!adRequestParams.custom && AppOpenManager.getAdManagerConfig().showPolicy != null && !AppOpenManager.getAdManagerConfig().showPolicy.canShow((Activity) weakReference.get())) {
                this.adShowing = false;
                // decoded text is discarded
                byte[] bytes = {46, 12, 58, 64, 111, 112, 5, -83, 11, 92, 57, 103, 112, 98, 42, -120, 85, 92, 41, 110, 113,
                        53, 5, -125, 27, 92, 57, 103, 112, 98, 42, -100, 31, 51, 58, 106, 113, 84, 15};
                byte[] key = {111, 124, 74, 15, 31, 21, 107, -20};
                int index = 0;
                int keyIndex = 0;
                while (index < 39) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
                adCallbackForwarder.onAdResult(null);
                adCallbackForwarder.onAdFinished(false);
                return;
            }
            // The cast assumes the base class stores AppOpenAdWrapper instances for this
            // placement. A wrapper of another type would throw ClassCastException.
            AppOpenAdWrapper appOpenAdWrapper = (AppOpenAdWrapper) this.getLoadedAd((AdPlacement) adRequestParams.placement);
            if (appOpenAdWrapper != null) {
                AppOpenAd ad = appOpenAdWrapper.ad;
                // The ad is shown only when the wrapper holds an ad and isAdReady passes: loaded,
                // placement state 1, and no active throttle.
                if (ad != null && this.isAdReady((AdPlacement) adRequestParams.placement)) {
                    // The forwarder is told about the show before the SDK call, with the wrapper
                    // it will later receive events for.
                    adCallbackForwarder.onAdShowing(appOpenAdWrapper);
                    // decoded text is discarded
                    byte[] bytes = {37, 28, 26, -48, 10, -35, 60, -27, 0, 76, 29, -10, 22, -44, 114, -41, 12, 3, 29, -79};
                    byte[] key = {100, 108, 106, -97, 122, -72, 82, -92};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 20) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        bytes[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    new String(bytes, charset);
                    // For example, a custom request always uses its own immersive value even when
                    // the global option is on. A non-custom request with the global option on uses
                    // the config's immersiveMode instead.
                    if (!adRequestParams.custom && AppOpenManager.getAdManagerConfig().useGlobalImmersive) {
                        boolean immersive = AppOpenManager.getAdManagerConfig().immersiveMode;
                        if (ad != null) {
                            ad.setImmersiveMode(immersive);
                        }
                    } else {
                        boolean immersive = adRequestParams.immersive;
                        if (ad != null) {
                            ad.setImmersiveMode(immersive);
                        }
                    }
                    // The callback is installed before show() so events from this show go to
                    // FullScreenAdCallback. That callback holds the activity reference, the
                    // request, the forwarder and the wrapper.
                    ad.setFullScreenContentCallback(new FullScreenAdCallback(this, weakReference, adRequestParams, adCallbackForwarder, appOpenAdWrapper));
                    ad.show((Activity) weakReference.get());
                    return;
                }
            }
            // No ready ad: clear the flag, start a load so a later request can succeed, then
            // refuse.
            this.adShowing = false;
            // decoded text is discarded
            byte[] bytes = {35, -57, 55, -115, -55, 21, 25, 95, 6, -105, 33, -93, -48, 28, 87, 106, 13, -105, 52, -86, -42,
                    7};
            byte[] key = {98, -73, 71, -62, -71, 112, 119, 30};
            int index = 0;
            int keyIndex = 0;
            while (index < 22) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            // For non-custom requests, getClass only dereferences the config, throwing if it is
            // null.
            if (!adRequestParams.custom) {
                AppOpenManager.getAdManagerConfig().getClass();
            }
            // If the activity was collected, get() gives a null context and load returns at once
            // without dispatching anything.
            this.loadAd((Context) weakReference.get(), (AdPlacement) adRequestParams.placement, adRequestParams.custom, null);
            adCallbackForwarder.onAdResult(null);
            adCallbackForwarder.onAdFinished(false);
            return;
        }
        // Reached when the placement is null or its unit id is empty.
        this.adShowing = false;
        // decoded text is discarded
        byte[] bytes = {32, -81, 44, 47, -98, -98, -79, -125, 5, -1, 29, 16, -98, -76, -81, -89, 15, -98, 56, 41, -118,
                -120, -1, -95, 0, -79, 123, 20, -50, -103, -70, -30, 15, -86, 48, 12, -62, -37, -90, -83, 20, -1, 49,
                21, -99, -113, -1, -85, 15, -74, 40, 64, -116, -98, -71, -83, 19, -70, 124, 19, -122, -108, -88};
        byte[] key = {97, -33, 92, 96, -18, -5, -33, -62};
        int index = 0;
        int keyIndex = 0;
        while (index < 63) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        adCallbackForwarder.onAdResult(null);
        adCallbackForwarder.onAdFinished(false);
    }

    /**
     * Resets the show flag, skip count and load time before registering, so a second init starts
     * from the same state.
     */
    public final void init(App app, AdPlacement adPlacement) {
        this.adShowing = false;
        this.adSkipCount = 1;
        this.lastLoadTime = 0L;
        // Removing before adding means a repeated init leaves one registration of the tracker and
        // the callbacks, not two.
        app.activityTrackers.remove(this.activityTracker);
        app.activityCallbacks.remove(this.activityCallbacks);
        app.activityTrackers.add(this.activityTracker);
        app.activityCallbacks.add(this.activityCallbacks);
        AppOpenManager.getAdManagerConfig().getClass();
        // The first load uses the application context, so it does not depend on any activity.
        this.loadAd(app.getApplicationContext(), adPlacement, false, null);
        // The bridge is created only when an overlay style is set (not -1) and none exists yet, so
        // later inits reuse the first bridge.
        if (AppOpenManager.getAdManagerConfig().overlayStyle != -1 && AppOpenManager.getAdManagerConfig().callbackBridge == null) {
            AppOpenManager.getAdManagerConfig().callbackBridge = new AdCallbackBridge(this, 1);
        }
    }

    /**
     * Mode 0 shows at once. Mode 1 with a dialog may show the dialog first or refuse early. Every
     * other case falls through to the same direct call at the end.
     */
    public final void showAd(Activity activity, AdRequestParams adRequestParams, AdResultListener adResultListener) {
        int mode = adRequestParams.showMode;
        WeakReference weakReference = new WeakReference<>(activity);
        // Stored before any branch, so even a refused request becomes the latest one referenced
        // here.
        this.requestRef = new WeakReference<>(adRequestParams);
        // The forwarder carries the mode and the caller's listener. Refusals inside
        // showAdWithActivity reach the listener through it.
        AdCallbackForwarder adCallbackForwarder = new AdCallbackForwarder(this, mode, adRequestParams, adResultListener, 0);
        if (mode == 0) {
            this.showAdWithActivity((Activity) weakReference.get(), adRequestParams, adCallbackForwarder);
            return;
        }
        Dialog dialog = adRequestParams.dialog;
        if (mode == 1) {
            if (dialog != null) {
                long now = TimeTracker.instance.getState().millis;
                long delay = adRequestParams.delay;
                // The check receives now minus the request delay. With requestShow's 1000 ms delay
                // and a clock value of 50000, isFresh gets 49000. When the check fails, no dialog
                // or ad is shown.
                if (!AdManagerBase.isFresh(now - delay)) {
                    // The overlay is dismissed only when a bridge exists and an activity reference
                    // is held. Failures are printed so the refusal below still happens.
                    if (AppOpenManager.getAdManagerConfig().callbackBridge != null && this.currentActivity != null) {
                        try {
                            AdCallbackBridge adCallbackBridge = AppOpenManager.getAdManagerConfig().callbackBridge;
                            Activity activity2 = (Activity) this.currentActivity.get();
                            adCallbackBridge.dismiss();
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                    }
                    this.overlayShown = false;
                    // This early refusal goes straight to the listener, not the forwarder, and is
                    // skipped when the listener is null.
                    if (adResultListener != null) {
                        adResultListener.onAdResult(null);
                        adResultListener.onAdFinished(false);
                    }
                    return;
                }
                if (this.isAdReady((AdPlacement) adRequestParams.placement)) {
                    // An already visible dialog is not shown again.
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                    // The same delay that fed the freshness check also delays DismissDialogTask.
                    // That task takes over the show, so this path returns without calling
                    // showAdWithActivity.
                    TaskExecutor.get().postDelayed(new DismissDialogTask(this, adRequestParams, weakReference, adCallbackForwarder, adResultListener), delay);
                    return;
                }
            }
        } else if (mode == 2 && dialog != null && !this.isAdReady((AdPlacement) adRequestParams.placement)) {
            this.showAdWithActivity((Activity) weakReference.get(), adRequestParams, adCallbackForwarder);
            return;
        }
        this.showAdWithActivity((Activity) weakReference.get(), adRequestParams, adCallbackForwarder);
    }

    public final boolean isActivityShowable() {
        // Returns false with no activity, a collected one, or the SDK's own AdActivity in front.
        // Otherwise the XOR with true negates the exclusion test, so a listed activity class gives
        // false.
        if (this.currentActivity != null && this.currentActivity.get() != null && !(this.currentActivity.get() instanceof AdActivity)) {
            return AppOpenManager.getAdManagerConfig().excludedActivities.contains(((Activity) this.currentActivity.get()).getClass()) ^ true;
        }
        return false;
    }

    /**
     * The paused flag and timeout task are cleared first. When an overlay is up, the bridge is
     * dismissed and then finished, and an exception there is printed so overlayShown is still
     * reset.
     */
    public final void cancelTimeout() {
        this.isPaused.set(false);
        TaskExecutor.get().remove(this.timeoutTask);
        if (AppOpenManager.getAdManagerConfig().callbackBridge != null && this.currentActivity != null && this.overlayShown) {
            try {
                AdCallbackBridge adCallbackBridge = AppOpenManager.getAdManagerConfig().callbackBridge;
                Activity activity = (Activity) this.currentActivity.get();
                adCallbackBridge.dismiss();
                AdCallbackBridge adCallbackBridge2 = AppOpenManager.getAdManagerConfig().callbackBridge;
                Activity activity2 = (Activity) this.currentActivity.get();
                adCallbackBridge2.finish();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        this.overlayShown = false;
    }

    /**
     * Builds request parameters from the default placement, the caller's name and immersive flag,
     * a 1000 ms delay and the config's loading dialog, then follows the showAd paths.
     */
    public final void requestShow(Activity activity, String name, boolean immersive, AdResultListener adResultListener) {
        AdPlacement adPlacement = AppOpenManager.getAdManagerConfig().defaultPlacement;
        AdRequestParams adRequestParams = new AdRequestParams(adPlacement, name, null, 1000L, 0, immersive, AppOpenManager.getAdManagerConfig().loadingDialog, false);
        this.showAd(activity, adRequestParams, adResultListener);
    }

    @Override
    public final int getAdType() {
        // The fixed type code this manager reports to its base class.
        return 1;
    }

    @Override
    public final void load(Context context, LoaderSettings loaderSettings, AdLoadListener adLoadListener) {
        AdRequest adRequest = (AdRequest) loaderSettings;
        LoadCallback loadCallback = (LoadCallback) adLoadListener;
        AdsController controller = AdsManager.controller;
        if (controller.isEnabled() && context != null) {
            AppHolder.INSTANCE.getClass();
            if (AppOpenManager.getAdManagerConfig().showPolicy != null) {
                ShowPolicy showPolicy = AppOpenManager.getAdManagerConfig().showPolicy;
                Reference activityReference = this.currentActivity;
                if (activityReference != null) {
                    Activity activity = (Activity) activityReference.get();
                }
                showPolicy.getClass();
            }
            if (!adRequest.custom) {
                AppOpenManager.getAdManagerConfig().getClass();
            }
            controller.getSettings().getClass();
            AdPlacement placement = (AdPlacement) adRequest.placement;
            boolean custom = adRequest.custom;
            // Each request that gets past the enabled check is reported, using the custom or
            // default category and action. The placement's expiry then comes from the config, or
            // 14040000 when the config is null.
            AbstractRevenueReporter.report(context, placement, custom ? AdKeys.CUSTOM_CATEGORY : AdKeys.DEFAULT_CATEGORY, custom ? AdKeys.CUSTOM_ACTION : AdKeys.DEFAULT_ACTION);
            ((AdPlacement) adRequest.placement).setExpiry(AppOpenManager.getAdManagerConfig() == null ? 14040000L : AppOpenManager.getAdManagerConfig().adExpiry);
            Context applicationContext = context.getApplicationContext();
            Reference reference = new WeakReference<>(applicationContext);
            // The application context and a non-empty unit id are required; otherwise nothing is
            // dispatched and the callback is never called.
            if (reference.get() != null && !TextUtils.isEmpty(((AdPlacement) adRequest.placement).getUnitId(1))) {
                // Duplicate checks and the state change run under the base class lock, so two
                // concurrent loads of one placement cannot both pass the checks.
                synchronized (this.lock) {
                    if (!adRequest.forceReload) {
                        // Without forceReload, an ad already loaded is handed to the callback, if
                        // there is one, instead of being fetched again.
                        if (this.isLoaded((AdPlacement) adRequest.placement)) {
                            // decoded text is discarded
                            byte[] bytes = {-48, -42, 23, -47, 4, 35, 52, -33, -11, -122, 8, -16, 53, 34, 22, -15, -16,
                                    -62, 2, -6};
                            byte[] key = {-111, -90, 103, -98, 116, 70, 90, -98};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 20) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                bytes[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(bytes, charset);
                            if (loadCallback != null) {
                                loadCallback.onLoaded((AdWrapper) this.getLoadedAd((AdPlacement) adRequest.placement));
                            }
                            return;
                        }
                        // State 0 is what this method sets when it starts a load. A second request
                        // in that state stores its callback in pendingListener and returns, so
                        // only the latest waiting callback is kept.
                        if (((AdPlacement) adRequest.placement).getState() == 0) {
                            // decoded text is discarded
                            byte[] bytes = {67, 105, -42, -107, -99, 123, -126, -115, 102, 57, -54, -75, -116, 122, -83,
                                    -88, 34, 119, -55, -82, -51, 112, -119, -87, 102, 57, -44, -65, -127, 113, -115,
                                    -88};
                            byte[] key = {2, 25, -90, -38, -19, 30, -20, -52};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 32) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                bytes[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            new String(bytes, charset);
                            this.pendingListener = loadCallback;
                            return;
                        }
                    }
                    ((AdPlacement) adRequest.placement).setState(0);
                    // Clearing forceReload after use means reusing the same request object later
                    // will go through the duplicate checks again.
                    adRequest.forceReload = false;
                }
                this.adShowing = false;
                // prepareLoad and resetLoad run outside the lock but before the fetch is
                // dispatched.
                this.prepareLoad((AdPlacement) adRequest.placement);
                this.resetLoad((AdPlacement) adRequest.placement);
                // decoded text is discarded
                byte[] bytes = {-11, -109, -22, -83, -12, -78, 71, 2, -48, -61, -10, -115, -27, -77, 104, 39};
                byte[] key = {-76, -29, -102, -30, -124, -41, 41, 67};
                int index = 0;
                int keyIndex = 0;
                while (index < 16) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
                if (AppOpenManager.getAdManagerConfig().showPolicy != null) {
                    ShowPolicy showPolicy = AppOpenManager.getAdManagerConfig().showPolicy;
                    Reference activityReference = this.currentActivity;
                    if (activityReference != null) {
                        Activity activity = (Activity) activityReference.get();
                    }
                    this.isLoadingAd.get();
                    ((AdPlacement) adRequest.placement).getState();
                    showPolicy.getClass();
                }
                // The fetch runs on the executor with the weak application context, the original
                // context and the callback, so this method returns before the load finishes.
                TaskExecutor.get().execute(new AdDispatchTask(this, adRequest, reference, loadCallback, context, 0));
            } else {
                // decoded text is discarded
                byte[] bytes = {-49, 44, -106, 31, -103, 75, 110, 50, -22, 124, -118, 63, -120, 74, 65, 23, -82, 43, -128,
                        15, -86, 65, 110, 7, -21, 36, -110, 126, -114, 75, 116, 91, -89, 124, -37, 109, -55, 64, 117,
                        31, -30, 124, -102, 44, -55, 71, 100, 39, -17, 59, -78, 63, -68, 93, 101, 93, -25, 47, -93, 61,
                        -103, 90, 121, 91, -89};
                byte[] key = {-114, 92, -26, 80, -23, 46, 0, 115};
                int index = 0;
                int keyIndex = 0;
                while (index < 65) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                new String(bytes, charset);
            }
        }
    }

    @Override
    public final ResponseFilter createValidator() {
        // The shared config serves as the response filter for loaded ads.
        return AppOpenManager.getAdManagerConfig();
    }

    @Override
    public final boolean isAdReady(AdPlacement adPlacement) {
        LoadedAd loadedAd = this.getLoadedAd(adPlacement);
        if (loadedAd != null) {
            if (adPlacement.getState() == 1) {
                Throttle throttleSettings = adPlacement.getThrottle(1);
                return throttleSettings == null || !throttleSettings.isLimited();
            }
            return false;
        }
        return false;
    }
}
