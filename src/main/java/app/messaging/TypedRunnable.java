/*
 * Holds a kind number plus target and argument objects. When run, it casts both to the types that
 * kind expects and performs one action. The actions are: completing a TaskCompletionSource or
 * ResultFuture from a computation, forwarding to static helpers in UI, ad and config classes, and
 * deciding whether an update banner should show. They also include handing values to providers,
 * configuring the thread before running a wrapped Runnable, painting a gradient over a TextView's
 * text, finishing a scheduler job and starting app-open ads. Whoever creates the runnable must
 * pair the kind with objects of the matching types; a mismatch fails with ClassCastException only
 * when run is called.
 */
package app.messaging;

import app.boot.BaseApp;
import app.update.BannerContainer;
import app.update.BannerHolder;
import app.update.RemoteConfigState;
import app.update.UpdateEvent;
import app.update.UpdateManager;
import app.ads.AppOpenManager;
import app.ads5.AdsManager;
import ads.loader.AdController;
import ads.loader2.HandlerBinder;
import ads.loader2.HandlerHelper;
import ads.loader2.ViewBinder;
import ads.loader2.ViewBinderHost;
import app.util2.ResourceUtils;
import serialization.SerializedEvent;
import placement.AdPlacement;
import popup.PolymorphicHolder;
import kotlin.Lazy;
import executor.TaskExecutor;
import kotlin.jvm.internal.Intrinsics;
import config.ConfigRegistry;
import bootstrap.Bootstrapper;
import util.ArrayUtils;
import params.ParamsLoader;
import thumbnails.ThumbnailCache;
import components.DeferredProvider;
import components.ResultHolder;
import threading.ResultFuture;
import threading.ThreadConfig;
import scroll.ViewScroller;
import webview.WebViewBinder;
import webclient.WebClientHelper;
import resources.ResourceEntry;
import providers.ValueSource;

import android.app.Activity;
import android.app.job.JobParameters;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.location.Location;
import android.os.StrictMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.mbridge.msdk.config.component.wei.WeiCpt;

import equalizer.bassbooster.volume.sound.eq.App;

import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.concurrent.Callable;

public final class TypedRunnable implements Runnable {
    /**
     * Values 0 through 28 each have a branch. Any other value takes the default branch, which
     * expects a StartupHolder as target.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public TypedRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean z = true;
        switch (this.kind) {
            case 0:
                // Runs the notification analytics that ActivityTracker deferred to the main looper
                // on API 25 and below.
                ActivityTracker.logNotificationAnalytics((Intent) this.argument);
                return;
            case 1:
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.argument;
                Computation computation = (Computation) this.target;
                computation.getClass();
                // Any Exception thrown by compute goes to the completion source instead of
                // escaping run, so the task ends with either the computed value or that exception.
                try {
                    taskCompletionSource.setResult(computation.compute());
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            case 2:
                // Kinds 2 through 8 only unpack target and argument and pass them to a static
                // helper; all the work happens in that helper.
                compat.AndroidxCalls.a((ViewTransition) this.target, (View[]) this.argument);
                return;
            case 3:
                WeiCpt.g((WeiCpt) this.target, (com.mbridge.msdk.config.component.wei.model.a_2) this.argument);
                return;
            case 4:
                compat.AndroidxCalls.a((ResourcesCompat.FontCallback) this.target, (Typeface) this.argument);
                return;
            case 5:
                Bitmap[] bitmapArr = (Bitmap[]) this.target;
                com.mbridge.msdk.config.dynamic.utils.image.b_2.b(bitmapArr, (ImageView) this.argument);
                return;
            case 6:
                com.mbridge.msdk.config.dynamic.utils.image.b_2.i((ImageView) this.target, (com.mbridge.msdk.video.dynview.shape.a_2) this.argument);
                return;
            case 7:
                com.mbridge.msdk.config.manager.a_2.c((String) this.target, (String) this.argument);
                return;
            case 8:
                compat.AndroidxCalls.a((Consumer) this.target, (Location) this.argument);
                return;
            case 9:
                BannerContainer bannerContainer = (BannerContainer) this.target;
                // Stores the new config on the UpdateManager before deciding, so the shouldUpdate
                // and isForced calls below see it.
                UpdateManager updateManager = bannerContainer.updateManager;
                RemoteConfigState remoteConfigState = (RemoteConfigState) this.argument;
                updateManager.config = remoteConfigState;
                // A missing config or a disabled one gives false. A forced update uses
                // shouldUpdate alone. An enabled dialog needs shouldUpdate and the limit check.
                // Otherwise the decision needs a live activity whose intent has the action and
                // category produced by ArrayUtils.decode, and shouldUpdate must be true.
                if (remoteConfigState == null || !remoteConfigState.enabled.booleanValue()) {
                    z = false;
                } else if (updateManager.isForced()) {
                    z = updateManager.shouldUpdate(BaseApp.instance);
                } else {
                    RemoteConfigState remoteConfigState2 = updateManager.config;
                    if (remoteConfigState2 != null && remoteConfigState2.dialogEnabled.booleanValue() ? updateManager.config.dialogEnabled.booleanValue() : false) {
                        // Shown only while the configured limit has not been reached
                        if (updateManager.shouldUpdate(BaseApp.instance)) {
                            RemoteConfigState remoteConfigState3 = updateManager.config;
                            if (remoteConfigState3 != null) {
                                int limit = remoteConfigState3.limit;
                                // Example: a limit of 3 with a counter of 3 blocks the banner,
                                // while a counter of 2 allows it. A negative limit such as -1
                                // skips the cap entirely.
                                if (limit >= 0 && limit <= updateManager.counter) {
                                    z = false;
                                }
                            } else {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    } else {
                        Reference contextRef = updateManager.contextRef;
                        // A null reference, or one whose activity has been cleared, leaves the
                        // decision false.
                        if (contextRef != null && contextRef.get() != null) {
                            Intent intent = ((Activity) updateManager.contextRef.get()).getIntent();
                            if (intent == null || !updateManager.shouldUpdate(BaseApp.instance) || !ArrayUtils.decode(new byte[]{}, new byte[]{})
                                    .equals(intent.getAction()) || !intent.hasCategory(ArrayUtils.decode(new byte[]{},
                                    new byte[]{}))) {
                                z = false;
                            }
                        } else {
                            z = false;
                        }
                    }
                }
                // The decision is computed on the current thread. It reaches the container only
                // through an UpdateEvent of type 0 posted to the main executor.
                TaskExecutor.getMainExecutor().post(new UpdateEvent(bannerContainer, z, 0));
                return;
            case 10:
                // Kind 10 also stores the config, but decides with shouldUpdate alone, with no
                // enabled, forced or limit checks. It posts an UpdateEvent of type 1.
                BannerHolder bannerHolder = (BannerHolder) this.target;
                UpdateManager updateManager2 = bannerHolder.updateManager;
                updateManager2.config = (RemoteConfigState) this.argument;
                boolean z2 = updateManager2.shouldUpdate(BaseApp.instance);
                TaskExecutor.getMainExecutor().post(new UpdateEvent(bannerHolder, z2, 1));
                return;
            case 11:
                Bootstrapper.bootstrap((ConfigRegistry) this.target, (Lazy) this.argument);
                return;
            case 12:
                compat.AndroidxCalls.a((FragmentStrictMode.Policy) this.target, (Violation) this.argument);
                return;
            case 13:
                compat.AndroidxCalls.b((String) this.target, (Violation) this.argument);
                return;
            case 14:
                compat.AndroidxCalls.a((DispatchQueue) this.target, (Runnable) this.argument);
                return;
            case 15:
                HandlerHelper.bind((HandlerBinder) this.target, (SerializedEvent) this.argument);
                return;
            case 16:
                ViewBinder.handleError((ViewBinderHost) this.target, (Throwable) this.argument);
                return;
            case 17:
                HashMap hashMap = (HashMap) this.argument;
                ParamsLoader.load((ParamsLoader) this.target, hashMap);
                return;
            case 18:
                ThumbnailCache.load((ThumbnailCache) this.target, (Consumer) this.argument);
                return;
            case 19:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueSource valueSource = (ValueSource) this.argument;
                // A provider whose value is no longer UNSET makes this throw. The listener is
                // taken and cleared, and the value stored, within one synchronized block on the
                // provider.
                if (deferredProvider.value != DeferredProvider.UNSET) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                CallbackAdapter callbackAdapter = null;
                synchronized (deferredProvider) {
                    CallbackAdapter callbackAdapter2 = deferredProvider.listener;
                    deferredProvider.listener = null;
                    deferredProvider.value = valueSource;
                    callbackAdapter = callbackAdapter2;
                }
                callbackAdapter.getClass();
                return;
            case 20:
                ResultHolder resultHolder = (ResultHolder) this.target;
                ValueSource valueSource2 = (ValueSource) this.argument;
                // While result is null, each source waits in pending. Once a result list exists,
                // the source's value is read immediately and appended. The holder's lock keeps the
                // two paths consistent with other code that synchronises on it.
                synchronized (resultHolder) {
                    if (resultHolder.result == null) {
                        resultHolder.pending.add(valueSource2);
                    } else {
                        resultHolder.result.add(valueSource2.get());
                    }
                }
                return;
            case 21:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                // Priority and, when present, the StrictMode thread policy are applied to the
                // current thread before the wrapped Runnable runs, so that work executes under
                // those settings.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                ((Runnable) this.argument).run();
                return;
            case 22:
                Callable callable = (Callable) this.target;
                // The future is unwrapped from the holder's value. An exception from the callable
                // completes the future exceptionally instead of propagating.
                ResultFuture resultFuture = (ResultFuture) ((PolymorphicHolder) this.argument).value;
                try {
                    resultFuture.set(callable.call());
                    return;
                } catch (Exception e2) {
                    resultFuture.setException(e2);
                    return;
                }
            case 23:
                ViewScroller.apply((ViewScroller) this.target, (String) this.argument);
                return;
            case 24:
                TextView textView = (TextView) this.target;
                Paint paint = textView.getPaint();
                Intrinsics.checkNotNullExpressionValue(paint, "getPaint(...)");
                // The gradient runs from (0,0) to (measured text width, text size) using the
                // argument colours, evenly spaced because the positions are null, and clamps
                // beyond both ends. Example: text measuring 200 px at a size of 40 gives a
                // gradient from (0,0) to (200,40). The width is fixed when this runs, so later
                // text changes keep the old span; invalidate makes the view redraw with the new
                // shader.
                float measureText = paint.measureText(textView.getText().toString());
                float textSize = textView.getTextSize();
                Shader.TileMode tileMode = Shader.TileMode.CLAMP;
                paint.setShader(new LinearGradient(0.0f, 0.0f, measureText, textSize, (int[]) this.argument, (float[]) null, tileMode));
                textView.invalidate();
                return;
            case 25:
                WebViewBinder.load((WebViewBinder) this.target, (String) this.argument);
                return;
            case 26:
                WebClientHelper.attach((WebView) this.target, (WebClientHelper) this.argument);
                return;
            case 27:
                ResourceUtils.load((String) this.target, (ResourceEntry) this.argument);
                return;
            case 28:
                ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.argument, false);
                return;
            default:
                // App-open ads are initialised, using the placement from the controller's screen
                // settings, only when the AdsManager reports ready; otherwise this branch does
                // nothing.
                StartupHolder startupHolder = (StartupHolder) this.target;
                AdController adController = (AdsManager) startupHolder.adsManager;
                if (adController.isReady()) {
                    AppOpenManager appOpenManager = AppOpenManager.instance;
                    AdPlacement adPlacement = adController.getConfig().screenSettings.placement;
                    appOpenManager.init((App) startupHolder.app, adPlacement);
                }
                return;
        }
    }
}
