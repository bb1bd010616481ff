/*
 * Bundles many unrelated callback, factory and helper roles into one class. Each constructor
 * stores a collaborator in delegate, and each method casts delegate to the type its role expects
 * and forwards to it, so an instance works only through the methods that match what it was built
 * with. The variant number picks the behaviour inside the few methods that switch on it (model
 * loader choice, click and show reporting). In the int-only constructor it also picks what
 * delegate is created. When delegate is null, the ad display methods tell the listener nothing was
 * shown. getInstance lazily builds one shared variant 0 instance.
 */
package app.ads2;

import app.text.StringDecoder;

import app.event.AdEvent;

import app.core.AdRequest;
import ads.loader.LoaderSettings;

import ads3.AppHooks;

import app.actions.Callback;

import app.ads5.AdsManager;

import analytics.Analytics;

import app.callbacks.ActionCallback;

import app.deferred.CompletableDeferredTask;
import app.deferred.DeferredResult;

import app.fetchers.ContentUriFetcher;
import app.fetchers.ResourceFetcher;

import app.futures.CompletionForwarder;
import app.futures.FutureCompleter;

import app.jsonerrors.JsonSetupException;

import app.jsonfactories.InstanceFactory;

import app.modelloading.DefaultLoader;
import app.modelloading.ModelRegistry;
import app.modelloading.ModelSource;
import app.modelloading.PassThroughLoader;
import app.modelloading.RawResourceOpener;
import app.modelloading.ResourceModelLoader;
import app.modelloading.UriFetcherFactory;

import app.popups.PopupActionListener;

import app.results.ValueCallback;

import app.status.StatusListener;

import app.text.StringDecoder;

import app.geometry.ViewBounds;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.modelloading.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.google.ads.mediation.pangle.renderer.PangleAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAdCallback;

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.MultifunctionDialog;
import equalizer.bassbooster.volume.sound.eq.ui.pop_dialog.RecordAudioPermissionRequestDialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumSet;

import org.json.JSONObject;

public final class AdapterHolder implements AdDisplay, ModelLoaderFactory, RawResourceOpener, UriFetcherFactory,
        InstanceFactory, PopupActionListener, PAGAppOpenAdInteractionListener, StatusListener, AdShowListener,
        ActionCallback {
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a
     * reference before the constructor's writes to variant and delegate are visible.
     */
    public static volatile AdapterHolder instance;
    // selects which of the shared behaviours this instance provides
    public final int variant;
    /**
     * The role-specific collaborator: ad display, hooks, activity, dialog, int[2], ByteBuffer,
     * Context, Resources, ContentResolver, Type, task or callback, depending on use. Methods cast
     * it without checks, so a mismatched type throws ClassCastException when the method is called.
     */
    public Object delegate;

    /**
     * Leaves delegate null, so the ad display methods take their nothing-shown path and isReady
     * and isLoading return false.
     */
    public AdapterHolder(int variant, boolean unused) {
        this.variant = variant;
    }

    public static AdapterHolder getInstance() {
        // The unlocked check skips synchronization once the instance exists. The second check
        // inside the lock stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AdapterHolder.class) {
                if (instance == null) {
                    // Variant 0 takes the constructor's default branch, so the shared instance's
                    // delegate comes from AdsManager.create().
                    instance = new AdapterHolder(0);
                }
            }
        }
        return instance;
    }

    private final void emptyHook() {}

    private final void emptyCallback() {}

    /**
     * Raw resources are loaded as InputStream, matching what open returns and what close casts its
     * argument to.
     */
    @Override
    public Class dataClass() {
        return InputStream.class;
    }

    @Override
    public void show(Activity activity, String str, AdapterHolder listener) {
        // A null delegate is the only case handled here. Any other value must be an AdDisplay, or
        // the cast fails.
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            display.show(activity, str, listener);
        } else {
            // decodes a message whose text is discarded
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
            // With no display nothing can be shown, so the caller's listener is told the flow
            // finished with shown set to false.
            listener.onFinished(false);
        }
    }

    @Override
    public void onEvent(AdEvent event) {}

    /**
     * This and the next two methods forward to the AppHooks passed to the variant 18 constructor.
     * Any other delegate type fails the cast.
     */
    @Override
    public void onMessage(String str) {
        ((AppHooks) this.delegate).onMessage(str);
    }

    @Override
    public void onSuccess(String str) {
        ((AppHooks) this.delegate).onSuccess(str);
    }

    @Override
    public void onFailure(String str) {
        ((AppHooks) this.delegate).onFailure(str);
    }

    @Override
    public boolean isReady() {
        AdDisplay display = (AdDisplay) this.delegate;
        // No display means nothing can be ready, so false is returned instead of throwing.
        // isLoading follows the same rule.
        if (display != null) {
            return display.isReady();
        }
        return false;
    }

    @Override
    public void onDenied() {
        // Denial invokes the dialog's result callback with null, while onGranted passes
        // Boolean.TRUE, so the receiver tells the outcomes apart by value. If there is no
        // callback, the result is dropped.
        ValueCallback callback = ((RecordAudioPermissionRequestDialog) this.delegate).resultCallback;
        if (callback != null) {
            callback.invoke(null);
        }
    }

    @Override
    public void onExplore(boolean flag) {
        // The flag is ignored. Exploring switches the main activity to tab index 2, then closes
        // its multifunction dialog if one exists.
        Analytics.logEvent("edge_lighting_popup_click", "explore");
        MainActivity activity = (MainActivity) this.delegate;
        activity.switchTab(2);
        MultifunctionDialog dialog = activity.multifunctionDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    @Override
    public void close(Object data) throws IOException {
        ((InputStream) data).close();
    }

    public JSONObject locationJson(View view) {
        // A missing view yields all-zero bounds instead of failing.
        if (view == null) {
            return ViewBounds.toJson(0, 0, 0, 0);
        }
        int width = view.getWidth();
        int height = view.getHeight();
        // Reuses the int[2] that the variant 15 constructor allocates. getLocationOnScreen writes
        // x into slot 0 and y into slot 1, overwriting the previous call's values. Example: a
        // 300x50 view at screen (40, 120) gives toJson(40, 120, 300, 50).
        int[] location = (int[]) this.delegate;
        view.getLocationOnScreen(location);
        return ViewBounds.toJson(location[0], location[1], width, height);
    }

    @Override
    public ModelSource m(ModelRegistry registry) {
        // Variant 3 builds the resource loader from a Context and uses this holder as its raw
        // resource opener. Variant 4 builds it from Resources with the shared default loader.
        // Every other variant wraps this holder in a pass-through loader.
        switch (variant) {
            case 3:
                {
                    Context context = (Context) this.delegate;
                    return new ResourceModelLoader(context, this);
                }
            case 4:
                {
                    DefaultLoader shared = DefaultLoader.shared;
                    Resources resources = (Resources) this.delegate;
                    return new ResourceModelLoader(resources, shared);
                }
            default:
                return new PassThroughLoader(this);
        }
    }

    @Override
    public void onRequest(AdRequest request) {}

    @Override
    public Object createInstance() {
        // Delegate must be the generic type being deserialized, such as EnumSet<TimeUnit>. Its
        // first type argument gives the enum class, and the result is an empty set of that class,
        // e.g. EnumSet.noneOf(TimeUnit.class).
        Type type = (Type) this.delegate;
        // A raw EnumSet carries no type arguments to read, so it is rejected here.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonSetupException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        // An argument that is a type variable or wildcard, as in EnumSet<T>, is not a Class, so
        // noneOf cannot be called and the type is rejected.
        if (!(elementType instanceof Class)) {
            throw new JsonSetupException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    @Override
    public void onAdClicked() {
        // Only variant 14 reports the click, through the app-open ad's mediation callback. A null
        // callback drops the click.
        switch (variant) {
            case 14:
                {
                    MediationAdCallback callback = ((PangleAppOpenAd) this.delegate).e;
                    if (callback != null) {
                        callback.reportAdClicked();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onAdClosed() {}

    @Override
    public void onAdDismissed() {
        // Unlike the click and show handlers, this does not check the variant, so it needs an
        // app-open ad delegate whatever the variant is.
        MediationAdCallback callback = ((PangleAppOpenAd) this.delegate).e;
        if (callback != null) {
            callback.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {}

    /** As a show's listener only the end of the flow (onFinished) is acted on. */
    @Override
    public void onAdResult(dialog.DialogMessage message) {}

    @Override
    public void onAdLoaded(ads.loader.AdBase ad) {}

    @Override
    public void onAdShowed() {
        switch (variant) {
            case 14:
                {
                    PangleAppOpenAd ad = (PangleAppOpenAd) this.delegate;
                    MediationAdCallback callback = ad.e;
                    if (callback != null) {
                        // Opening is reported first and the impression right after. Both happen
                        // only when a callback exists.
                        callback.onAdOpened();
                        ad.e.reportAdImpression();
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public void onClose() {
        // Logs the close action under the same event name that explore uses, then dismisses the
        // dialog without switching tabs.
        Analytics.logEvent("edge_lighting_popup_click", "close");
        MultifunctionDialog dialog = ((MainActivity) this.delegate).multifunctionDialog;
        if (dialog != null) {
            dialog.dismissDialog();
        }
    }

    @Override
    public void onGranted() {
        ValueCallback callback = ((RecordAudioPermissionRequestDialog) this.delegate).resultCallback;
        if (callback != null) {
            callback.invoke(Boolean.TRUE);
        }
    }

    @Override
    public boolean isLoading() {
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            return display.isLoading();
        }
        return false;
    }

    /**
     * Reads a big-endian short at an absolute offset without moving the position. remaining()
     * counts from the position, which stays 0, so it equals the limit. With limit 10, offset 8
     * reads bytes 8 and 9, while offset 9 leaves one byte and returns -1.
     */
    public short readShort(int offset) {
        ByteBuffer buffer = (ByteBuffer) this.delegate;
        return buffer.remaining() - offset >= 2 ? buffer.getShort(offset) : (short) -1;
    }

    @Override
    public void showWithOptions(Activity activity, String str, Dialog dialog, long j, int i, int i2, boolean z, boolean z2, AdShowListener listener) {
        // Same fallback as show: with no display, the listener gets onFinished(false) and none of
        // the options are used.
        AdDisplay display = (AdDisplay) this.delegate;
        if (display != null) {
            display.showWithOptions(activity, str, dialog, j, i, i2, z, z2, listener);
        } else {
            // decodes a message whose text is discarded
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
            listener.onFinished(false);
        }
    }

    public void attachCompleter(FutureCompleter completer, ArrayList list) {
        // Hands the completer and list to a forwarder that the delegate task runs when it
        // completes.
        DeferredResult deferred = (CompletableDeferredTask) this.delegate;
        deferred.whenComplete(new CompletionForwarder(completer, list));
    }

    @Override
    public void onFinished(boolean shown) {
        ((Callback) this.delegate).invoke();
    }

    /**
     * Stores any collaborator as given. The variant must match it for the switching methods to
     * take the right branch.
     */
    public AdapterHolder(Object obj, int variant) {
        this.variant = variant;
        this.delegate = obj;
    }

    public AdapterHolder(int variant) {
        this.variant = variant;
        // Variant 15 needs the reusable two-slot location array that locationJson fills. Every
        // other variant gets its delegate from AdsManager.create().
        switch (variant) {
            case 15:
                this.delegate = new int[2];
                return;
            default:
                {
                    this.delegate = AdsManager.create();
                    return;
                }
        }
    }

    @Override
    public ResourceFetcher buildFetcher(Uri uri) {
        // Delegate must be the ContentResolver through which the fetcher reads the Uri.
        return new ContentUriFetcher(1, uri, (ContentResolver) this.delegate);
    }

    @Override
    public Object open(Resources resources, int id, Resources.Theme theme) {
        // The theme is not needed to open a raw resource stream and is ignored.
        return resources.openRawResource(id);
    }

    public AdapterHolder(AppHooks appHooks) {
        // Fixes variant 18 for the hooks role, so onMessage, onSuccess and onFailure can forward
        // to appHooks.
        this.variant = 18;
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.delegate = appHooks;
    }

    public AdapterHolder(byte[] bytes, int limit) {
        this.variant = 6;
        // Wraps without copying, so later changes to bytes show through. Big-endian order sets how
        // readShort assembles values. The limit caps the readable bytes and throws
        // IllegalArgumentException if it is negative or exceeds bytes.length. Calling limit
        // through Buffer binds to the Buffer method rather than the covariant ByteBuffer override
        // that older runtimes lack.
        this.delegate = (ByteBuffer) ((Buffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN)).limit(limit);
    }

    @Override
    public void load(Context context, LoaderSettings config, ads.loader.AdLoadListener listener) {
        throw null;
    }
}
