/*
 * One class plays many unrelated roles. A kind code chosen at construction decides what the single
 * target field holds, such as a deque, loader cache, map, 4-byte buffer, int pair, listener, ad,
 * download task, registry or dialog manager. Each method casts target to the type its role needs,
 * so a method must only be called on a bridge built for that role; otherwise it throws
 * ClassCastException. Ad events from the Pangle, Meta and mediation layers are forwarded to the
 * listener or mediation callback in target. Other roles stream an HTTP body into a ranged download
 * file, copy streams to files, pool buffers, hash cache keys and register serializers.
 */
package app.bridge;

import app.ads.AppOpenManager;
import talnoto.AdBannerCallback;
import app.boot.AppSupport;
import app.buffer.PooledBuffer;
import kotlin.jvm.internal.Intrinsics;
import app.container.ContainerCallback;
import ads.loader.AdBase;
import app.deferred.CompletableDeferredTask;
import app.deferred.DeferredResult;
import app.defaults.AdDefaults;
import app.download.DownloadTask;
import app.encode.CacheKeyWriter;
import app.encode.EncodeOptions;
import app.encode.FileEncoder;
import app.event.AdEvent;
import app.function.Handler;
import app.geometry.ViewBounds;
import app.holder.ContextHolder;
import app.image.ImageDecoderLoader;
import app.lifecycle.AdLifecycleListener;
import app.loader.CachedLoader;
import app.loader.ContextLoader;
import app.loader.LoaderCache;
import app.loader.ResourceLoaderFactory;
import app.loader.SourceLoader;
import dialog.DialogMessage;
import app.module.HandlerAdapter;
import app.module.ModuleCollector;
import app.module.SerializerAdapter;
import placement.AdPlacement;
import app.pool.BufferPool;
import popup.PopupListener;
import app.provider.InstanceProvider;
import app.reflect.TypeRef;
import app.registry.Registry;
import app.result.Result;
import app.serial.ValueSerializer;
import app.sizing.SizedPool;
import splash.SplashCallback;
import app.tree.TreeElement;
import app.tree.TreeValue;
import app.util.DimenUtils;
import adshow.AdWrapper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.loader.ModelLoaderFactory;
import com.bytedance.sdk.component.vt.ouw.jg;
import com.bytedance.sdk.component.vt.ouw.ko;
import com.bytedance.sdk.component.vt.ouw.lh;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.google.ads.mediation.facebook.rtb.FacebookRtbNativeAd;
import com.google.ads.mediation.pangle.PangleConstants;
import com.google.ads.mediation.pangle.renderer.PangleRewardedAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class AdCallbackBridge implements AdContainer, ModelLoaderFactory, CacheKeyWriter, FileEncoder,
        MediaViewListener, PAGRewardedAdInteractionListener, lh, InstanceProvider, ModuleCollector,
        AdLifecycleListener {
    /**
     * Role code fixed at construction. Only the int constructor, m, onAdClicked and onAdShowed
     * branch on it; every other method just casts target.
     */
    public final int kind;
    /**
     * The role's payload. Its runtime type must match the method being called. The int constructor
     * leaves it null for kind 10.
     */
    public Object target;
    /** The update prompt's listener holder (read by UpdateManager.getListener). */
    public Object holder;
    /**
     * Backs getInstance; volatile so that the double-checked locking there publishes a fully built
     * object.
     */
    public static volatile AdCallbackBridge instance;

    /**
     * Wraps an existing object for the role given by kind; nothing checks that the two agree.
     */
    public AdCallbackBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Creates fresh state for the kinds that need it: kind 2 gets the deque behind obtainBuffer
     * and recycleBuffer, kind 3 the cache m reads, kind 7 the 4-byte buffer writeKey reuses, kind
     * 9 the int pair measureView fills, and kind 16 the ordered map behind putElement. Any other
     * kind falls back to AdDefaults.defaultTarget.
     */
    public AdCallbackBridge(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new ArrayDeque<>();
                break;
            case 3:
                target = new LoaderCache(7);
                break;
            case 4:
                target = new HashMap<>();
                break;
            case 7:
                target = ByteBuffer.allocate(4);
                break;
            case 9:
                target = new int[2];
                break;
            case 10:
                break;
            case 16:
                target = new LinkedHashMap<>();
                break;
            default:
                target = AdDefaults.defaultTarget;
                break;
        }
    }

    /**
     * Kind 11 stores the callback's label cast to String; a label of any other type throws here.
     */
    public AdCallbackBridge(SplashCallback bridge) {
        this.kind = 11;
        this.target = (String) bridge.label;
    }

    /**
     * The unlocked read skips the lock once instance is set, and the second check inside the lock
     * stops two racing threads from each creating one. The singleton is kind 0, so its target is
     * AdDefaults.defaultTarget.
     */
    public static AdCallbackBridge getInstance() {
        if (instance == null) {
            synchronized (AdCallbackBridge.class) {
                if (instance == null) {
                    instance = new AdCallbackBridge(0);
                }
            }
        }
        return instance;
    }

    /**
     * Adds the key bytes and then the integer's four big-endian bytes to the digest. For example,
     * value 1 appends 00 00 00 01. A null value adds nothing, not even the key.
     */
    @Override
    public void writeKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        // A value that is not an Integer throws before anything reaches the digest.
        Integer num = (Integer) value;
        if (num != null) {
            messageDigest.update(keyBytes);
            // The shared buffer is locked so concurrent calls cannot interleave, and rewound to 0
            // first; without the rewind the second putInt would overflow the 4 bytes.
            synchronized (((ByteBuffer) target)) {
                ((ByteBuffer) target).position(0);
                messageDigest.update(((ByteBuffer) target).putInt(num.intValue()).array());
            }
        }
    }

    /**
     * Passes the failure to the popup listener in target, or does nothing when there is none.
     */
    @Override
    public void onFailed(DialogMessage dialogMsg) {
        PopupListener listener = (PopupListener) target;
        if (listener != null) {
            listener.onFailed(dialogMsg);
        }
    }

    /**
     * Delegates to the container in target; pauseBanner routes here, and a null target makes it a
     * no-op.
     */
    @Override
    public void bindView(ViewGroup viewGroup) {
        ContainerCallback callback = (AdContainer) target;
        if (callback != null) {
            callback.bindView(viewGroup);
        }
    }

    /**
     * Copies the whole InputStream into dest through a 64 KiB array borrowed from the BufferPool
     * in target. It returns true on success and false on an IOException, and rethrows any other
     * throwable. On each path the array goes back to the pool and the output stream is closed.
     */
    @Override
    public boolean encode(Object data, File dest, EncodeOptions options) {
        InputStream input = (InputStream) data;
        BufferPool arrayPool = (BufferPool) target;
        byte[] buffer = (byte[]) arrayPool.acquire(byte[].class, 65536);
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(dest);
            while (true) {
                // A zero-byte read just loops again; only -1 ends the copy.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.close();
        } catch (IOException e) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            // A file that failed partway stays on disk; the caller learns of it only from the
            // false result.
            arrayPool.release(buffer);
            return false;
        } catch (Throwable th) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException ignored) {
                }
            }
            arrayPool.release(buffer);
            throw th;
        }
        // The stream was already closed at the end of the copy; closing it again does nothing
        // harmful, and any exception is ignored.
        try {
            outputStream.close();
        } catch (IOException ignored) {
        }
        arrayPool.release(buffer);
        return true;
    }

    /**
     * Wraps the handler in HandlerAdapter and passes the trailing true flag to the Registry as
     * given; only kClass is null-checked.
     */
    @Override
    public void registerContextualProvider(TypeRef kClass, Handler handler) {
        Intrinsics.checkNotNullParameter(kClass, "kClass");
        ((Registry) target).addContextual(kClass, new HandlerAdapter(handler), true);
    }

    @Override
    public void registerPolymorphic(TypeRef baseClass, TypeRef actualClass, ValueSerializer serializer) {
        ((Registry) target).addPolymorphic(baseClass, actualClass, serializer, true);
    }

    /**
     * Builds a new ImageDecoderLoader on every call from the Context held by the ContextHolder
     * target, with a fresh SizedPool and AppSupport; nothing is cached between calls.
     */
    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) target).context;
        return new ImageDecoderLoader(context, new SizedPool(22), new AppSupport(22));
    }

    @Override
    public void registerPolymorphicDefault(TypeRef kClass, Handler handler) {
        ((Registry) target).putPolymorphicDefault(kClass, handler, true);
    }

    @Override
    public void showView(ViewGroup viewGroup) {
        ContainerCallback callback = (AdContainer) target;
        if (callback != null) {
            callback.showView(viewGroup);
        }
    }

    /**
     * Like registerContextualProvider, but wraps a fixed serializer in SerializerAdapter, and only
     * the serializer is null-checked.
     */
    @Override
    public void registerContextual(TypeRef kClass, ValueSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        ((Registry) target).addContextual(kClass, new SerializerAdapter(serializer), true);
    }

    @Override
    public void registerPolymorphicFallback(TypeRef kClass, Handler handler) {
        ((Registry) target).putPolymorphicFallback(kClass, handler, true);
    }

    /**
     * Kind 3 gets a CachedLoader over the LoaderCache made by the int constructor. Every other
     * kind treats target as a Context, so a target that is not a Context throws.
     */
    @Override
    public SourceLoader m(ResourceLoaderFactory factory) {
        switch (kind) {
            case 3:
                return new CachedLoader((LoaderCache) target, 1);
            default:
                return new ContextLoader((Context) target, 1);
        }
    }

    /**
     * Sends an AdEvent with status 1, no error and the loaded ad. The listener must be non-null
     * here, and adBase must be an AdWrapper.
     */
    @Override
    public void onLoaded(AdBase adBase) {
        AdWrapper adWrapper = (AdWrapper) adBase;
        PopupListener listener = (PopupListener) target;
        AdEvent adEvent = new AdEvent();
        adEvent.error = null;
        adEvent.status = 1;
        adEvent.ad = adWrapper;
        listener.onEvent(adEvent);
    }

    @Override
    public void releaseView(ViewGroup viewGroup) {
        ContainerCallback callback = (AdContainer) target;
        if (callback != null) {
            callback.releaseView(viewGroup);
        }
    }

    /**
     * Returns the view's on-screen position and size as JSON, or all zeros for a null view. It
     * uses the int pair built for kind 9, which getLocationOnScreen overwrites. Example: a 300x250
     * view at x 20, y 400 gives toJson(20, 400, 300, 250).
     */
    public JSONObject measureView(View view) {
        if (view == null) {
            return ViewBounds.toJson(0, 0, 0, 0);
        }

        int width = view.getWidth();
        int height = view.getHeight();

        // Get screen coordinates
        int[] location = (int[]) target;
        view.getLocationOnScreen(location);
        return ViewBounds.toJson(location[0], location[1], width, height);
    }

    /**
     * Kind 13 reports the click to the mediation callback of the PangleRewardedAd in target; every
     * other kind forwards it to a PopupListener. A null callback or listener is skipped.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 13: {
                MediationAdCallback callback = ((PangleRewardedAd) target).e;
                if (callback != null) {
                    callback.reportAdClicked();
                }
                break;
            }
            default: {
                PopupListener listener = (PopupListener) target;
                if (listener != null) {
                    listener.onAdClicked();
                }
                break;
            }
        }
    }

    @Override
    public void onAdClosed() {
        PopupListener listener = (PopupListener) target;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    /**
     * Treats target as a PangleRewardedAd whatever the kind, and reports the close only when its
     * callback is set.
     */
    @Override
    public void onAdDismissed() {
        MediationAdCallback callback = ((PangleRewardedAd) target).e;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        PopupListener listener = (PopupListener) target;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    /**
     * For kind 13 the callback is told the ad opened and then records an impression, in that
     * order, both only when it is set.
     */
    @Override
    public void onAdShowed() {
        switch (kind) {
            case 13: {
                PangleRewardedAd rewardedAd = (PangleRewardedAd) target;
                MediationAdCallback callback = rewardedAd.e;
                if (callback != null) {
                    callback.onAdOpened();
                    rewardedAd.e.reportAdImpression();
                }
                break;
            }
            default: {
                PopupListener listener = (PopupListener) target;
                if (listener != null) {
                    listener.onAdShowed();
                }
                break;
            }
        }
    }

    /**
     * Treats target as a FacebookRtbNativeAd and reports video completion to its native callback
     * when one is set. The MediaView events below do nothing.
     */
    @Override
    public void onComplete(MediaView mediaView) {
        MediationNativeAdCallback callback = ((FacebookRtbNativeAd) target).c;
        if (callback != null) {
            callback.onVideoComplete();
        }
    }

    @Override
    public void onEnterFullscreen(MediaView mediaView) {
    }

    @Override
    public void onExitFullscreen(MediaView mediaView) {
    }

    @Override
    public void onFullscreenBackground(MediaView mediaView) {
    }

    @Override
    public void onFullscreenForeground(MediaView mediaView) {
    }

    @Override
    public void onPause(MediaView mediaView) {
    }

    @Override
    public void onPlay(MediaView mediaView) {
    }

    /**
     * Reports the earned reward to the Pangle ad's mediation callback; the reward item is not
     * passed on.
     */
    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        MediationRewardedAdCallback callback = ((PangleRewardedAd) target).e;
        if (callback != null) {
            callback.onUserEarnedReward();
        }
    }

    @Override
    public void onUserEarnedRewardFail(int errorCode, String message) {
        PangleConstants.createSdkError(errorCode, "Failed to reward user: " + message).toString();
    }

    @Override
    public void onVolumeChange(MediaView mediaView, float volume) {
    }

    /**
     * A transport error fails the DownloadTask in target with code 30000 and the exception's
     * message.
     */
    @Override
    public void ouw(IOException exception) {
        DownloadTask.fail((DownloadTask) target, 30000, exception.getMessage());
    }

    /**
     * Delegates to the AdContainer in target. With no container, the banner callback gets an error
     * built as DialogMessage(3) instead of an ad.
     */
    @Override
    public void showAd(Activity activity, FrameLayout frameLayout, AdPlacement adConfig, String loadMethod,
                     int i, AdBannerCallback callback) {
        AdContainer container = (AdContainer) target;
        if (container != null) {
            container.showAd(activity, frameLayout, adConfig, loadMethod, i, callback);
        } else {
            byte[] encoded = {61, 51, 89, -109, -58, -117, 72, 94, 17, 30, 86, -109, -58, -124, 74, 73, 34, 90,
                    114, -127, -120, -117, 88, 64, 60};
            byte[] mask = {80, 122, 27, -14, -88, -27, 45, 44};
            int index = 0;
            int maskIndex = 0;
            while (index < 25) {
                if (maskIndex >= 8) {
                    maskIndex = 0;
                }
                encoded[index] ^= mask[maskIndex];
                index++;
                maskIndex++;
            }
            // The decoded text is built but not used
            new String(encoded, StandardCharsets.UTF_8);
            callback.onError(new DialogMessage(3));
        }
    }

    /** The name the screens' banner requests (TaskRunnable 15 to 18) call showAd by. */
    public void loadAdaptiveBanner(Activity activity, FrameLayout frameLayout, AdPlacement adConfig, String loadMethod,
                                   int width, AdBannerCallback callback) {
        showAd(activity, frameLayout, adConfig, loadMethod, width, callback);
    }

    /** The app-open code's names for the two dialog dismissals: the loading dialog, then the overlay. */
    public void dismiss() {
        dismissFirstDialog();
    }

    public void finish() {
        dismissSecondDialog();
    }

    public void dismissLoadingDialog() {
        dismissFirstDialog();
    }

    public void dismissResultDialog() {
        dismissSecondDialog();
    }

    /**
     * Makes the AppOpenManager's first dialog cancelable, and dismisses it only when its context
     * is unrestricted and it is showing. The field is cleared even if dismissal threw, so a second
     * call does nothing.
     */
    public void dismissFirstDialog() {
        AppOpenManager manager = (AppOpenManager) target;
        if (manager.firstDialog != null) {
            manager.firstDialog.setCancelable(true);
            manager.firstDialog.setCanceledOnTouchOutside(true);
            try {
                Context context = manager.firstDialog.getContext();
                if (context != null) {
                    if (!context.isRestricted() && manager.firstDialog.isShowing()) {
                        manager.firstDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            manager.firstDialog = null;
        }
    }

    /**
     * Works like dismissFirstDialog but on the second dialog; the two fields are handled
     * independently.
     */
    public void dismissSecondDialog() {
        AppOpenManager manager = (AppOpenManager) target;
        if (manager.secondDialog != null) {
            manager.secondDialog.setCancelable(true);
            manager.secondDialog.setCanceledOnTouchOutside(true);
            try {
                Context context = manager.secondDialog.getContext();
                if (context != null) {
                    if (!context.isRestricted() && manager.secondDialog.isShowing()) {
                        manager.secondDialog.dismiss();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            manager.secondDialog = null;
        }
    }

    /**
     * Takes a recycled buffer from the deque in target, or creates one when the deque is empty.
     * Only the poll holds the lock; the allocation happens outside it.
     */
    public PooledBuffer obtainBuffer() {
        PooledBuffer obj;
        synchronized (((ArrayDeque) target)) {
            obj = (PooledBuffer) (((ArrayDeque) target).poll());
        }
        return obj == null ? new PooledBuffer() : obj;
    }

    /**
     * Streams the response body into the DownloadTask's RandomAccessFile, starting after
     * startSaved, in chunks of DimenUtils.bufferSize. A null response fails with 30002; a response
     * whose vt() is false fails with its own code and message; a missing stream fails with 30003;
     * write or read errors fail with 30001. The finally block closes the stream, body and
     * response, and reports finish only for a range-capable response whose file length equals
     * totalLength.
     */
    @Override
    public void ouw(jg response) {
        RandomAccessFile randomAccessFile;
        InputStream input;
        ko body;
        if (response != null) {
            input = null;
            body = null;
            try {
                try {
                    ((DownloadTask) target).rangeSupported = response.vt();
                    if (!((DownloadTask) target).rangeSupported) {
                        DownloadTask.fail((DownloadTask) target, response.ouw(), response.lh());
                        return;
                    }
                    body = response.yu();
                    if (((DownloadTask) target).rangeSupported && body != null) {
                        ((DownloadTask) target).totalLength = ((DownloadTask) target).startSaved
                                + body.ouw();
                        input = body.lh();
                    }
                    if (input == null) {
                        DownloadTask.fail((DownloadTask) target, 30003, "input_stream is empty");
                        return;
                    }
                    int bufferSize = DimenUtils.bufferSize;
                    byte[] buffer = new byte[bufferSize];
                    DimenUtils.log("CSJ_MediaDLPlay", "start write, totalLength = ",
                            ((DownloadTask) target).totalLength, " startSaved=",
                            ((DownloadTask) target).startSaved, " url=",
                            ((DownloadTask) target).urlSource.pno());
                    int i = 0;
                    long written = 0;
                    long saveSize = ((DownloadTask) target).startSaved;
                    while (true) {
                        // Each read fills the buffer from offset i, so several short reads build
                        // up into one chunk before it is written.
                        int read = input.read(buffer, i, bufferSize - i);
                        if (read == -1) {
                            break;
                        }
                        i += read;
                        written += (long) read;
                        // A chunk is written when the running total reaches a multiple of
                        // bufferSize, which means the buffer is full, or reaches the expected
                        // remainder, totalLength minus startSaved. Example: with bufferSize 8192
                        // and 10000 bytes expected, writes happen at 8192 with i 8192 and at 10000
                        // with i 1808.
                        boolean writeEnd = written % bufferSize == 0
                                || written == ((DownloadTask) target).totalLength - ((DownloadTask) target).startSaved;
                        DimenUtils.log("CSJ_MediaDLPlay", "Write segment,execAppend =", Boolean.valueOf(writeEnd),
                                " offset=", i, " totalLength = ",
                                ((DownloadTask) target).totalLength, " saveSize =", written + ", waitingAtPost=",
                                ((DownloadTask) target).endSize);
                        if (writeEnd) {
                            // Writes run under the task's lock, which another thread can wait on.
                            // That waiter is notified once appending is allowed and the saved
                            // bytes reach endSize.
                            synchronized (((DownloadTask) target).lock) {
                                randomAccessFile = ((DownloadTask) target).randomAccessFile;
                                int saveStart = Long.valueOf(saveSize).intValue();
                                ((DownloadTask) target).urlSource.bly();
                                // A failed write fails the task and ends the download.
                                try {
                                    randomAccessFile.seek(saveStart);
                                    randomAccessFile.write(buffer, 0, i);
                                } catch (Throwable th) {
                                    th.printStackTrace();
                                    DownloadTask.fail((DownloadTask) target, 30001, th.getMessage());
                                    return;
                                }

                                if (((DownloadTask) target).allowAppend && ((DownloadTask) target).endSize > -1
                                        && ((DownloadTask) target).startSaved + written >= ((DownloadTask) target).endSize) {
                                    ((DownloadTask) target).lock.notify();
                                }

                                // saveSize moves past the chunk and i resets, so the next chunk
                                // starts at the beginning of the buffer.
                                saveSize += (long) i;
                                i = 0;
                            }
                        }
                    }
                    // Bytes still in the buffer when the stream ends (an unknown length, or fewer
                    // bytes than expected) are written too; a stream that ended early fails.
                    if (i > 0) {
                        synchronized (((DownloadTask) target).lock) {
                            ((DownloadTask) target).randomAccessFile.seek(saveSize);
                            ((DownloadTask) target).randomAccessFile.write(buffer, 0, i);
                        }
                    }
                    // Success is judged by the file's actual length on disk, not by the byte
                    // counter.
                    if (((DownloadTask) target).file.length() != ((DownloadTask) target).totalLength) {
                        DownloadTask.fail((DownloadTask) target, 30001, "stream ended early");
                    }

                    DimenUtils.log("CSJ_MediaDLPlay", "Write segment,Write over, startIndex =",
                            ((DownloadTask) target).startSaved, " totalLength = ", ((DownloadTask) target).totalLength,
                            " saveSize = ", Long.valueOf(written), " writeEndSegment =",
                            written == ((DownloadTask) target).totalLength - ((DownloadTask) target).startSaved);
                } catch (Throwable error) {
                    // Any other throw, including one from the final write, fails the task with
                    // 30001.
                    DownloadTask.fail((DownloadTask) target, 30001, error.getMessage());
                    error.printStackTrace();
                }
            } finally {
                // Release the response; finish once the whole file is on disk
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    // Finish is reported only when the file length equals totalLength; a short
                    // file was failed above.
                    if (((DownloadTask) target).rangeSupported &&
                            ((DownloadTask) target).file.length() == ((DownloadTask) target).totalLength) {
                        DownloadTask.finish((DownloadTask) target);
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            return;
        }
        // Reached only for a null response; each non-null path has already returned.
        DownloadTask.fail((DownloadTask) target, 30002, "response is empty");
    }

    /**
     * Returns a buffer to the pool but keeps at most 10; buffers beyond that are dropped. The size
     * check and the offer share one lock, so concurrent recycles cannot exceed the cap.
     */
    public void recycleBuffer(PooledBuffer pooledBuffer) {
        synchronized (((ArrayDeque) target)) {
            if (((ArrayDeque) target).size() < 10) {
                ((ArrayDeque) target).offer(pooledBuffer);
            }
        }
    }

    /**
     * target must be a non-null PopupListener here.
     */
    @Override
    public void onStatusChanged(boolean z) {
        ((PopupListener) target).onStatusChanged(z);
    }

    /**
     * The casts require target to be both a CompletableDeferredTask and a DeferredResult; it is
     * null-checked under the name $deferred, then completed with the non-null result.
     */
    public void completeDeferred(Result result) {
        Intrinsics.checkNotNullParameter((CompletableDeferredTask) target, "$deferred");
        Intrinsics.checkNotNull(result);
        ((DeferredResult) target).complete(result);
    }

    /**
     * Stores the element in the ordered map from kind 16 and returns the element previously under
     * that key, or null. A repeated key keeps its original position.
     */
    public TreeElement putElement(String key, TreeValue element) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        return (TreeElement) ((LinkedHashMap) target).put(key, element);
    }

    /** A screen's banner box follows the screen: paused, resumed and released with it, by the bridge's container. */
    public void pauseBanner(ViewGroup container) {
        bindView(container);
    }

    public void resumeBanner(ViewGroup container) {
        showView(container);
    }

    public void destroyBanner(ViewGroup container) {
        releaseView(container);
    }
}
