package app.runner;

import app.ads.AdRefreshTask;
import app.ads.ActivityCallbacks;
import app.ads.AppOpenManager;

import app.messaging.queue.FutureSource2;
import app.messaging.ResultRequest;
import app.messaging.CallbackDispatcher;

import app.bridge.AdCallbackBridge;

import app.tasks.ResultObservable;
import app.tasks.DownloadTask;
import app.tasks.ResultListener;
import app.tasks.ResultPayload;

import app.boot.BaseApp;
import app.boot.AppSupport;

import app.update.BannerHolder;
import app.update.BannerContainer;
import app.update.UpdateManager;

import app.progress.ResultCallback;

import app.views.ViewHelper;

import util.ArrayUtils;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.base.edgelightinglibrary.view.DirectionHandleView;
import com.mbridge.msdk.config.component.style.StyleCpt;
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView;

import equalizer.bassbooster.volume.sound.eq.ui.activity.EqPresetListActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.SelectThemeActivity;
import equalizer.bassbooster.volume.sound.eq.ui.fragment.EqFragment;
import equalizer.bassbooster.volume.sound.eq.ui.view.RecyclerViewPlus;

import ui.marquee.TouchMode;

import adconfig.AdConstants;

import talnoto.AdBannerCallback;

import ads.loader2.HandlerHelper;

import app.components.ComponentHelper;

import app.scroll.ViewScroller;

import app.streams.StreamHelper;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

public final class TaskRunnable implements Runnable {

    public final int taskType;

    public final Object target;

    public TaskRunnable(Object target, int taskType) {
        this.taskType = taskType;
        this.target = target;
    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                com.mbridge.msdk.config.component.status.b_2.a((com.mbridge.msdk.config.component.status.b_2) target);
                break;
            case 1:
                {
                    AppOpenManager manager = ((AdRefreshTask) target).manager;

                    if (manager.isLoadingAd.get()) {
                        if (AppOpenManager.getAdManagerConfig().pendingShow != null && manager.currentActivity != null) {
                            AdCallbackBridge bridge = AppOpenManager.getAdManagerConfig().pendingShow;
                            Activity paused = manager.currentActivity.get();
                            bridge.dismissFirstDialog();
                        }
                        manager.overlayShown = false;
                    } else {
                        ArrayUtils.decode(new byte[]{}, new byte[]{});
                        if (AppOpenManager.getAdManagerConfig().enabled) {
                            String unitId = AppOpenManager.getAdManagerConfig().adUnitId;
                            adshow.AdResultListener listener = AppOpenManager.getAdManagerConfig().isPaused;
                            if (manager.isActivityShowable()) {
                                manager.requestShow(
                                        manager.currentActivity.get(), unitId, false, listener
                                );
                            } else {
                                // XOR-decodes an embedded string; the result is not used
                                byte[] encoded = {};
                                byte[] key = {};
                                int index = 0;
                                int keyIndex = 0;
                                while (index < encoded.length) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    encoded[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                new String(encoded, charset);
                                if (AppOpenManager.getAdManagerConfig().pendingShow != null && manager.currentActivity != null) {
                                    AdCallbackBridge bridge = AppOpenManager.getAdManagerConfig().pendingShow;
                                    Activity paused = manager.currentActivity.get();
                                    bridge.dismissFirstDialog();
                                }
                                manager.cancelTimeout();
                                manager.overlayShown = false;
                            }
                        } else {
                            ArrayUtils.decode(new byte[]{}, new byte[]{});
                            if (AppOpenManager.getAdManagerConfig().pendingShow != null && manager.currentActivity != null) {
                                AdCallbackBridge bridge = AppOpenManager.getAdManagerConfig().pendingShow;
                                Activity paused = manager.currentActivity.get();
                                bridge.dismissFirstDialog();
                            }
                            manager.overlayShown = false;
                        }
                    }
                }

                break;
            case 2:
                {
                    AppOpenManager manager = (AppOpenManager) ((AdCallbackBridge) target).target;
                    if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
                        try {
                            manager.loadingDialog.dismiss();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        manager.loadingDialog = null;
                    }
                }
                break;
            case 3:
                compat.AndroidxCalls.a((Carousel) target);
                break;
            case 4:
                {
                    FutureSource2 source = (FutureSource2) target;
                    ArrayDeque<String> queue = (ArrayDeque<String>) source.items;
                    synchronized (queue) {
                        StringBuilder joined = new StringBuilder();
                        for (String item : queue) {
                            joined.append(item);
                            joined.append((String) source.separator);
                        }
                        ((SharedPreferences) source.prefs).edit().putString((String) source.key, joined.toString()).commit();
                    }
                }

                break;
            case 5:
                {
                    ResultRequest request = (ResultRequest) target;
                    request.intent.getAction();
                    request.resultSource.trySetResult(null);
                }
                break;
            case 6:
                StyleCpt.g((StyleCpt) target);
                break;
            case 7:
                MoreOfferContainerView.b((com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView) target);
                break;
            case 8:
                StreamHelper.consume((ByteArrayInputStream) target);
                break;
            case 9:
                {
                    DownloadTask download = (DownloadTask) target;
                    Semaphore permit = download.semaphore;
                    ResultCallback callback = download.callback;
                    if (callback != null) {
                        // Released only once acquired: an interrupted wait takes no permit and keeps the interrupt.
                        try {
                            permit.acquire();
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                        try {
                            callback.applyValue(download.source.currentValue());
                        } finally {
                            permit.release();
                        }
                    }
                }

                break;
            case 10:
                ResultObservable owner = (ResultObservable) target;
                ResultPayload payload = owner.payload;
                if (payload != null) {
                    Object value = payload.result;
                    if (value != null) {
                        synchronized (owner) {
                            List<ResultListener> snapshot = new ArrayList<>(owner.listeners);
                            for (ResultListener listener : snapshot) {
                                listener.onResult(value);
                            }
                        }
                    } else {
                        owner.fail(payload.error);
                    }
                }

                break;
            case 12:
                {
                    UpdateManager manager = ((BannerContainer) target).manager;
                    if (manager.getListener() != null) {
                        manager.getListener().getClass();
                        manager.getListener().getClass();
                    }
                    CallbackDispatcher bootTask = manager.task;
                    if (bootTask != null) {
                        bootTask.launchSplashWork();
                    }
                    manager.task = null;
                    manager.dialogBusy.set(false);
                }

                break;
            case 13:
                {
                    UpdateManager manager = ((BannerHolder) target).manager;

                    if (manager.getListener() != null) {
                        manager.getListener().getClass();
                        manager.getListener().getClass();
                    }
                    CallbackDispatcher bootTask = manager.task;
                    if (bootTask != null) {
                        bootTask.launchSplashWork();
                    }
                    manager.task = null;
                    manager.dialogBusy.set(false);
                }

                break;
            case 14:
                ViewHelper.update((ViewHelper) target);
                break;
            case 15:
                {
                    int max_count = EqPresetListActivity.MAX_RETRIES;
                    AdCallbackBridge adManager = AdCallbackBridge.getInstance();
                    EqPresetListActivity host = (EqPresetListActivity) target;
                    adManager.loadAdaptiveBanner(
                            host, host.getBinding().clAdapterBannerAd,
                            AdConstants.bannerAdUnit, "Adaptive_Preset",
                            host.getBinding().clAdapterBannerAd.getWidth(),
                            new AdBannerCallback(host, 0)
                    );
                }

                break;
            case 16:
                {
                    int max_count = ImportantPermissionActivity.DEFAULT_INDEX;
                    AdCallbackBridge adManager = AdCallbackBridge.getInstance();
                    ImportantPermissionActivity host = (ImportantPermissionActivity) target;
                    adManager.loadAdaptiveBanner(
                            host, host.getBinding().clAdapterBannerAd,
                            AdConstants.bannerAdUnit, "Adaptive_Permission",
                            host.getBinding().clAdapterBannerAd.getWidth(),
                            new AdBannerCallback(host, 1)
                    );
                }

                break;
            case 17:
                {
                    AdCallbackBridge adManager = AdCallbackBridge.getInstance();
                    int max_count = MainActivity.MAX_COUNT;
                    MainActivity host = (MainActivity) target;
                    adManager.loadAdaptiveBanner(
                            host, host.getBinding().clAdapterBannerAd,
                            AdConstants.bannerAdUnit, "Adaptive_Main",
                            host.getBinding().clAdapterBannerAd.getWidth(),
                            new AdBannerCallback(host, 2)
                    );
                }

                break;
            case 18:
                {
                    int max_count = SelectThemeActivity.INVALID_START;
                    AdCallbackBridge adManager = AdCallbackBridge.getInstance();
                    SelectThemeActivity host = (SelectThemeActivity) target;
                    adManager.loadAdaptiveBanner(
                            host, host.getBinding().clAdapterBannerAd,
                            AdConstants.bannerAdUnit, "Adaptive_Theme",
                            host.getBinding().clAdapterBannerAd.getWidth(),
                            new AdBannerCallback(host, 3)
                    );
                }

                break;
            case 19:
                compat.AndroidxCalls.a((ProcessLifecycleOwner) target);
                break;
            case 20:
                HandlerHelper.execute((HandlerHelper) target);
                break;
            case 21:
                {
                    DirectionHandleView view = (DirectionHandleView) target;

                    switch (view.touchMode.ordinal()) {
                        case 2:
                            view.touchMode = TouchMode.touchUpLong;
                            view.invalidate();
                            break;
                        case 3:
                            view.touchMode = TouchMode.touchDownLong;
                            view.invalidate();
                            break;
                        case 4:
                            view.touchMode = TouchMode.touchLeftLong;
                            view.invalidate();
                            break;
                        case 5:
                            view.touchMode = TouchMode.touchRightLong;
                            view.invalidate();
                            break;
                        default:
                            break;
                    }
                }

                break;
            case 22:
                ComponentHelper.apply((ComponentHelper) target);
                break;
            case 23:
                compat.AndroidxCalls.a((ComponentActivity) target);
                break;
            case 24:
                compat.AndroidxCalls.a((ComponentDialog) target);
                break;
            case 25:
                compat.AndroidxCalls.a((FullyDrawnReporter) target);
                break;
            case 26:
                ((NestedScrollView) target).fullScroll(View.FOCUS_DOWN);
                break;
            case 27:
                {
                    EqFragment fragment = (EqFragment) target;
                    if (fragment.presetListBinding != null && fragment.presetListBinding.rvPresetList != null) {
                        fragment.presetListBinding.rvPresetList.smoothScrollToPosition(
                                fragment.getPresetAdapter().indexOf(fragment.getPresetAdapter().selectedPreset));
                    }
                }

                break;
            case 28:
                ViewScroller.scroll((ViewScroller) target);
                break;
            default:
                int scroll_time_min = RecyclerViewPlus.SCROLL_TIME_MIN;
                RecyclerViewPlus view = (RecyclerViewPlus) target;
                view.invalidateItemDecorations();
                view.invalidate();
                break;
        }
    }
}
