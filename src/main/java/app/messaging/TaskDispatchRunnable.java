/*
 * One Runnable type carries many unrelated jobs: kind picks a branch of run, and target, payload
 * and extra are cast to whatever types that branch expects. Callers build an instance with the
 * right kind and post it to an executor, and several branches post a new instance for their next
 * step, such as kind 3 posting kind 4 and kind 14 posting kind 15, which the default branch
 * handles. Kind 0 runs service intents, kind 5 parses update config JSON, kind 9 moves a hole
 * view, kind 11 schedules transport events, and kinds 12 to 15 handle consent and banner requests.
 */
package app.messaging;

import adtasks.AdRequestTask;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import adconfig.AdConstants;
import ads.AdViewManager;
import ads.LoadListener;
import ads.TaskCallback;
import ads2.AdSession;
import ads2.BannerManager;
import app.ads3.AdRequestHelper;
import app.ads5.AdsManager;
import app.bridge.AdFallback;
import app.boot.BaseApp;
import app.boot.RemoteConfigLoader;
import app.netstate.Base64Helper;
import app.netstate.CountryDetector;
import app.remoteconfig.ServiceResult;
import app.update.ConfigRunnable;
import app.update.RemoteConfigItem;
import app.update.RemoteConfigState;
import app.update.UpdateConfigStore;
import app.util.AppUtils;
import app.ui.coroutine.HoleViewHolderOwner;
import ui.marquee.AbstractMarqueeCircleView;
import serialization.AdConfig;
import placement.AdPlacement;
import executor.TaskExecutor;
import loading.LoadDispatcher;
import sources.LoadSource;
import util.ArrayUtils;
import requests.RequestClient;
import requests.RequestHandler;
import requests.RequestListener;
import ads.loader2.ViewBinder;
import ads.loader2.ViewBinderHost;
import callbacks.ViewCallback;
import kotlin.Lazy;
import geometry.PositionOffset;
import transport.EventPayload;
import transport.EventRequest;
import transport.backend.TransportBackend;
import webview.WebViewBinder;
import app.util2.LoadCallback;
import transport.scheduling.EventScheduler;
import transport.store.SerialExecutor;
import app.callback.ResultCallback;
import transport.impl.TransportBackendImpl;

import com.base.edgelightinglibrary.view.DirectionHandleView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.ElNotchStyleHoleViewHolder;

import java.util.ArrayList;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TaskDispatchRunnable implements Runnable {
    /**
     * Any value other than 0 to 14 reaches the default branch, which builds and loads a banner
     * request.
     */
    public final int kind;
    /**
     * The types of these three fields depend on kind; a mismatch throws ClassCastException inside
     * run.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    public TaskDispatchRunnable(Object target, Object payload, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Fixes kind 11, the transport event scheduling branch.
     */
    public TaskDispatchRunnable(EventScheduler scheduler, EventRequest request, CallbackAdapter type, EventPayload eventPayload) {
        this(scheduler, request, 11, eventPayload);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> {
                Intent intent = (Intent) payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) extra;
                IntentHandlerService intentHandlerService = (IntentHandlerService) target;
                // getClass throws NullPointerException right away if the target is null.
                intentHandlerService.getClass();
                try {
                    intentHandlerService.handleIntent(intent);
                } finally {
                    // Done in finally, so the Task watched by IntentHandlerService.onStartCommand
                    // completes even when handleIntent throws; otherwise the pending count would
                    // never reach zero.
                    taskCompletionSource.setResult(null);
                }
            }
            case 1 -> ((BiConsumer) target).accept((String) payload, (ServiceResult) extra);
            case 2 -> com.mbridge.msdk.config.dynamic.binddata.wrapper.a_2.a(
                    (com.mbridge.msdk.config.dynamic.binddata.wrapper.c) target, (String) payload, extra);
            case 3 -> {
                AdViewManager adViewManager = (AdViewManager) target;
                adViewManager.getClass();
                ArrayUtils.decode(new byte[0], new byte[0]);
                LoadListener loadListener = (LoadListener) extra;
                BaseApp baseApp = (BaseApp) payload;
                // With no app the load is marked state 2 and reported as failed, with no request
                // built.
                if (baseApp == null) {
                    adViewManager.loadState.set(2);
                    loadListener.onLoadFailed();
                } else {
                    // Starting from an empty string means parseAds still gets a non-null value
                    // when building or encoding the request throws.
                    String string = "";
                    try {
                        String string2 = AppUtils.toRequestString(baseApp, adViewManager.params);
                        ArrayUtils.decode(new byte[0], new byte[0]);
                        string = Base64Helper.encode(string2, Base64Helper.KEY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ArrayList list = adViewManager.parseAds(string, baseApp);
                    // The parsed list goes to kind 4 through TaskExecutor, along with a
                    // TaskCallback that carries the manager, app and listener.
                    TaskExecutor.getInstance().post(new TaskDispatchRunnable(loadListener, list, 4, new TaskCallback(adViewManager, baseApp, 0, loadListener)));
                }
            }
            case 4 -> {
                LoadListener loadListener2 = (LoadListener) target;
                ArrayList list = (ArrayList) payload;
                // An empty list skips onAdsLoaded, but the callback still runs.
                if (!list.isEmpty()) {
                    loadListener2.onAdsLoaded(list);
                }
                RemoteConfigLoader.runWhenReady((TaskCallback) extra);
            }
            case 5 -> {
                UpdateConfigStore updateConfigStore = (UpdateConfigStore) target;
                String str = (String) payload;
                ResultCallback resultCallback = (ResultCallback) extra;
                updateConfigStore.getClass();
                try {
                    // Locking the store keeps two parses from interleaving writes to config.
                    synchronized (updateConfigStore) {
                        // The previous config is replaced by defaults before parsing, so a parse
                        // error leaves these defaults in place. For input {} the result is enabled
                        // false, forceUpdate false, cancelable true, minVersionCode -1,
                        // latestVersionCode 0, empty strings and an empty item list.
                        RemoteConfigState remoteConfigState = new RemoteConfigState();
                        Boolean bool = Boolean.FALSE;
                        remoteConfigState.enabled = bool;
                        remoteConfigState.forceUpdate = bool;
                        remoteConfigState.cancelable = Boolean.TRUE;
                        remoteConfigState.minVersionCode = -1;
                        remoteConfigState.showOnLaunch = bool;
                        updateConfigStore.config = remoteConfigState;
                        ArrayList arrayList = new ArrayList();
                        // Malformed JSON throws here and goes to the catch below, which posts
                        // ConfigRunnable with mode 1 instead of 0.
                        JSONObject jSONObject = new JSONObject(str);
                        updateConfigStore.config.enabled = jSONObject.optBoolean(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.forceUpdate = jSONObject.optBoolean(ArrayUtils.decode(new byte[0], new byte[0]));
                        // cancelable is overwritten only when its key exists, so it keeps its
                        // default of TRUE otherwise.
                        if (jSONObject.has(ArrayUtils.decode(new byte[0], new byte[0]))) {
                            updateConfigStore.config.cancelable = jSONObject.optBoolean(ArrayUtils.decode(new byte[0], new byte[0]));
                        }
                        updateConfigStore.config.minVersionCode = jSONObject.optInt(ArrayUtils.decode(new byte[0], new byte[0]), -1);
                        updateConfigStore.config.showOnLaunch = jSONObject.optBoolean(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.title = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.latestVersionCode = jSONObject.optInt(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.packageName = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.message = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.positiveText = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.downloadUrl = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.negativeText = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        updateConfigStore.config.iconUrl = jSONObject.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                        JSONArray optJSONArray = jSONObject.optJSONArray(ArrayUtils.decode(new byte[0], new byte[0]));
                        // A missing array leaves items as an empty list, never null.
                        if (optJSONArray != null) {
                            for (int i = 0; i < optJSONArray.length(); i++) {
                                RemoteConfigItem remoteConfigItem = new RemoteConfigItem();
                                remoteConfigItem.language = "";
                                remoteConfigItem.title = "";
                                remoteConfigItem.message = "";
                                remoteConfigItem.positiveText = "";
                                remoteConfigItem.negativeText = "";
                                // A non-object element throws and fails the whole parse, with
                                // items not yet assigned.
                                JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                                remoteConfigItem.language = jSONObject2.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                                remoteConfigItem.title = jSONObject2.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                                remoteConfigItem.message = jSONObject2.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                                remoteConfigItem.positiveText = jSONObject2.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                                remoteConfigItem.negativeText = jSONObject2.optString(ArrayUtils.decode(new byte[0], new byte[0]));
                                arrayList.add(remoteConfigItem);
                            }
                        }
                        updateConfigStore.config.items = arrayList;
                        // Success posts ConfigRunnable with mode 0 while the store is still
                        // locked; the post only queues it.
                        TaskExecutor.getInstance().post(new ConfigRunnable(updateConfigStore, resultCallback, 0));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    TaskExecutor.getInstance().post(new ConfigRunnable(updateConfigStore, resultCallback, 1));
                }
            }
            // Kinds 6, 7, 8 and 10 only forward their three fields to a static helper.
            case 6 -> LoadDispatcher.dispatch((LoadSource) target, (String) payload, (LoadCallback) extra);
            case 7 -> RequestHandler.handle((RequestClient) target, (RequestHandler) payload, (RequestListener) extra);
            case 8 -> ViewBinder.bind((ViewBinderHost) target, (AdConfig) payload, (ViewCallback) extra);
            case 9 -> {
                int handleSize = DirectionHandleView.handleSize;
                int offsetX = ((PositionOffset) payload).delta;
                int offsetY = ((PositionOffset) extra).delta;
                ElNotchStyleHoleViewHolder holder = ((HoleViewHolderOwner) target).holder;
                AbstractMarqueeCircleView holeView = holder.holeView;
                // A zero delta leaves that axis alone. Dividing by the lazily computed scale
                // converts the offset into hole view units: a delta of 30 with scale 1.5 moves the
                // centre by 20.
                if (offsetX != 0) {
                    float holeCenterX = holeView.getHoleCenterX();
                    holeView.setHoleCenterX(offsetX / ((Number) ((Lazy) holder.scaleX).getValue()).floatValue() + holeCenterX);
                }
                if (offsetY != 0) {
                    float holeCenterY = holeView.getHoleCenterY();
                    holeView.setHoleCenterY(offsetY / ((Number) ((Lazy) holder.scaleY).getValue()).floatValue() + holeCenterY);
                }
                Context context = App.context;
                holeView.getHoleCenterX();
                holeView.getHoleCenterY();
            }
            case 10 -> WebViewBinder.load((WebViewBinder) target, (WebView) payload, (String) extra);
            case 11 -> {
                EventScheduler eventScheduler = (EventScheduler) target;
                EventRequest eventRequest = (EventRequest) payload;
                String backendName = eventRequest.backendName;
                EventPayload eventPayload = (EventPayload) extra;
                eventScheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    // Backends are looked up by the request's name; an unregistered name only logs
                    // a warning, and the event is not scheduled.
                    TransportBackend backend = eventScheduler.backends.get(backendName);
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        new IllegalArgumentException(message);
                    } else {
                        EventPayload decorated = ((TransportBackendImpl) backend).decorate(eventPayload);
                        ((SerialExecutor) eventScheduler.guard).runCriticalSection(new FetchTask(eventScheduler, eventRequest, 3, decorated));
                    }
                } catch (Exception e) {
                    // Every failure is logged and swallowed, so it never propagates out of run.
                    logger.warning("Error scheduling event " + e.getMessage());
                }
            }
            case 12 -> {
                AdsManager adsManager = (AdsManager) target;
                adsManager.getClass();
                CallbackDispatcher callback = new CallbackDispatcher((IntentPayload) extra, 29);
                // The callback is stored before the settings check, so it stays recorded even when
                // consent is not requested.
                adsManager.pendingCallback = callback;
                if (adsManager.getSettings() != null) {
                    adsManager.getSettings().getClass();
                    boolean restrictByCountry = adsManager.getSettings().restrictByCountry;
                    App app = (App) payload;
                    // Consent is requested unless country restriction is on and the country is
                    // excluded; null settings skip the request entirely.
                    if (!restrictByCountry || !CountryDetector.isExcludedCountry(app)) {
                        adsManager.requestConsent(app, null, callback);
                    }
                }
            }
            case 13 -> {
                BannerManager bannerManager = (BannerManager) target;
                bannerManager.getClass();
                Context context = AdsManager.instance.getContext();
                AdFallback adFallback = (AdFallback) payload;
                String adUnitId = ((AdPlacement) adFallback.placement).getAdUnitId(1);
                String formatKey = BannerManager.getFormatKey(adFallback);
                // Always fails, so the request is built in the handler below.
                try {
                    throw null;
                } catch (Exception e) {
                    e.printStackTrace();
                    int format = adFallback.settings.mode;
                    // Only mode 5 selects SPECIAL_ID; modes 1, 4 and every other value use
                    // STANDARD_ID.
                    AdManagerAdRequest.Builder builder = AdRequestHelper.buildAdRequest(context, adUnitId, formatKey,
                            format != 1 && format != 4 ? format != 5 ? AdConstants.STANDARD_ID : AdConstants.SPECIAL_ID : AdConstants.STANDARD_ID);
                    // The built request goes on to an AdRequestTask of kind 5 together with the
                    // target AdView.
                    TaskExecutor.getInstance().post(new AdRequestTask(bannerManager, builder, adFallback, (AdView) extra, 5));
                }
            }
            case 14 -> {
                BannerManager bannerManager2 = (BannerManager) target;
                bannerManager2.getClass();
                Context context = AdsManager.instance.getContext();
                AdSession adSession = (AdSession) payload;
                String adUnitId = adSession.adUnit.getAdUnitId(1);
                int format = adSession.settings.mode;
                // The key and the ID follow the same mode rule, where only mode 5 picks the
                // SPECIAL constants, and the result is posted back to this class as kind 15, which
                // lands in the default branch.
                TaskExecutor.getInstance().post(new TaskDispatchRunnable(bannerManager2, AdRequestHelper.buildAdRequest(context, adUnitId,
                        format != 1 && format != 4 ? format != 5 ? AdConstants.STANDARD_KEY : AdConstants.SPECIAL_KEY : AdConstants.STANDARD_KEY,
                        format != 1 && format != 4 ? format != 5 ? AdConstants.STANDARD_ID : AdConstants.SPECIAL_ID : AdConstants.STANDARD_ID), 15, (AdView) extra));
            }
            default -> {
                ((BannerManager) target).getClass();
                BannerManager.getConfig().getClass();
                // The builder from kind 14 gets a 60000 ms (60 second) HTTP timeout before the
                // request is loaded into the AdView held in extra.
                AdManagerAdRequest request = ((AdManagerAdRequest.Builder) payload).setHttpTimeoutMillis(60000).build();
                ((AdView) extra).loadAd(request);
            }
        }
    }
}
