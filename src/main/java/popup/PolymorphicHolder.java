/*
 * One class serving many unrelated interfaces, with each method's behaviour fixed by what the
 * untyped value field holds and by the kind code set in the constructors. Every method casts value
 * to the type it needs, so a method only works on an instance built with a matching value. The
 * byte-reading methods treat value as a ByteBuffer and share its position, so reads, skips and
 * bulk reads consume the same stream in call order. Other roles include building fetchers and
 * model loaders, loading drawables, delegating popups, listing promo items, completing a deferred
 * query, constructing by reflection, forwarding a bidding token and wrapping an ad load.
 * getInstance lazily builds one shared kind-0 holder whose value comes from SettingsStore.load().
 */
package popup;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import model.ModelLoader;
import model.ModelRegistry;
import model.ModelLoaderProvider;
import model.ResourceLoader;
import model.ResourceLoaderFactory;
import model.ResourceModelLoader;

import reader.DataFetchException;
import reader.DataFetcher;

import dialog.DialogMessage;

import hooks.ImageLoaderHook;

import billing.DeliverResultTask;
import billing.QueryOutcome;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import app.util.AppUtils;

import app.version.AdWrapper;

import model.ModelLoaderFactory;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;

import deferred.CompletableDeferredTask;

import equalizer.bassbooster.volume.sound.eq.R;
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

import helpers.DrawableUtils;
import app.tls.LazyKt;

import enums.EnumOrdinals;

import device.DeviceInfoFactory;
import device.DeviceStateMapper;

import app.equalizer.audio.AppPromoUtils;
import app.equalizer.audio.DefaultValueFactory;

import app.promo.PresetItem;

import kotlin.jvm.internal.Intrinsics;

import loading.AdLoadCallback2;
import loading.AdLoader2;

import device.Logger2;

import wrappers.AdLoadCallbackWrapper;

import store.PreferenceStore;

import sdk.SdkSettings;

import loader.LoaderConfig;

import store.SettingsStore;

import layouts.AdLayoutConfig;

import fetch.ContentUriFetcher;
import fetch.UriFetcher;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PolymorphicHolder implements ActivityPopupPresenter, ModelLoaderFactory, ModelLoaderProvider, ResourceLoaderFactory, DataFetcher, ImageLoaderHook, AdLayoutConfig, BiddingTokenCallback {
    /**
     * Volatile so the double-checked locking in getInstance never lets another thread see a
     * half-built instance.
     */
    public static volatile PolymorphicHolder instance;
    public static PolymorphicHolder fallbackInstance;
    /**
     * The single payload every method casts: a ByteBuffer, Context, ContentResolver, Resources,
     * presenter, deferred task, constructor, callbacks, loader, map or settings, depending on the
     * constructor used.
     */
    public Object value;
    public final int kind;

    /**
     * The flag is ignored and value stays null.
     */
    public PolymorphicHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * The second null check inside the lock stops two racing threads from each creating an
     * instance.
     */
    public static PolymorphicHolder getInstance() {
        if (instance == null) {
            synchronized (PolymorphicHolder.class) {
                if (instance == null) {
                    instance = new PolymorphicHolder(0);
                }
            }
        }
        return instance;
    }

    @Override
    public final Class getDataClass() {
        return Drawable.class;
    }

    @Override
    public final int readUnsignedShort() throws DataFetchException {
        // Combines two bytes in big-endian order, so 0x12 then 0x34 gives 0x1234 (4660). If only
        // one byte remains, that byte is consumed before the second read throws.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final int read(byte[] bArr, int i) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        int iMin = Math.min(i, byteBuffer.remaining());
        if (iMin == 0) {
            return -1;
        }
        byteBuffer.get(bArr, 0, iMin);
        return iMin;
    }

    @Override
    public final UriFetcher buildFetcher(Uri uri) {
        // Value must be a ContentResolver; the fetcher is built for the given Uri with the code 1.
        return new ContentUriFetcher((ContentResolver) this.value, uri, 1);
    }

    @Override
    public final Object open(Resources resources, int i, Resources.Theme theme) {
        // The resources argument is not used; the stored Context is passed as both context
        // arguments along with the id and theme.
        Context context = (Context) this.value;
        return DrawableUtils.loadDrawable(context, context, i, theme);
    }

    @Override
    public final void showPopup(BaseActivity baseActivity, PopupListener popupListener) {
        // With a presenter stored in value, the call is delegated entirely and the listener is
        // handled there.
        ActivityPopupPresenter activityPopupPresenter = (ActivityPopupPresenter) this.value;
        if (activityPopupPresenter != null) {
            activityPopupPresenter.showPopup(baseActivity, popupListener);
            return;
        }
        byte[] bArr = {-74, -50, 102, -48, -27, 105, 16, 75, -65, -54, 66, -48, -16, 107, 7, 120, -5, -18, 80, -98, -1, 121, 14, 102};
        byte[] bArr2 = {-37, -121, 35, -66, -111, 12, 98, 10};
        int i = 0;
        int i2 = 0;
        // XOR-decodes an obfuscated string; the result is not used
        while (i < 24) {
            if (i2 >= 8) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr2[i2] ^ bArr[i]);
            i++;
            i2++;
        }
        new String(bArr, StandardCharsets.UTF_8);
        // With no delegate, the listener gets onMessage with a DialogMessage built from code 3 and
        // then onComplete(false), in that order. By PopupListener's defaults these reach
        // onDialogMessage and onAdFinished.
        DialogMessage dialogMessage = new DialogMessage(3);
        popupListener.onMessage(dialogMessage);
        popupListener.onComplete(false);
    }

    /** The screens' names for showPopup: the theme picker's dialog and the music preview's popup. */
    public final void showDialog(BaseActivity baseActivity, PopupListener popupListener) {
        showPopup(baseActivity, popupListener);
    }

    /**
     * Nothing is loaded ahead here; the popup is shown exactly as showPopup does.
     */
    public final void preload(BaseActivity baseActivity, PopupListener popupListener) {
        showPopup(baseActivity, popupListener);
    }

    public final JSONObject getDeviceStateJson(View view) {
        int i;
        boolean noOutputDevice;
        // The view argument is unused; the result is the factory's JSON with one added
        // noOutputDevice key.
        JSONObject jSONObjectA = DeviceInfoFactory.create(0, 0, 0, 0);
        UiModeManager uiModeManager = LazyKt.uiModeManager;
        if (uiModeManager == null) {
            i = 2;
        } else {
            int currentModeType = uiModeManager.getCurrentModeType();
            // The condition reduces to currentModeType == 4, which is Android's television UI
            // mode; that case takes Logger2.tvModeType, and every other mode, or a missing
            // UiModeManager, uses 2.
            i = currentModeType != 1 && currentModeType == 4 ? Logger2.tvModeType : 2;
        }
        // Only a mapped value of 1 sets noOutputDevice to true.
        switch (DeviceStateMapper.modeMapping[EnumOrdinals.ordinal(i)]) {
            case 1:
                noOutputDevice = true;
                break;
            default:
                noOutputDevice = false;
                break;
        }
        try {
            jSONObjectA.put("noOutputDevice", noOutputDevice);
        } catch (JSONException unused) {
        }
        return jSONObjectA;
    }

    @Override
    public final Integer getAdContainerId() {
        // This and the other id getters return fixed layout and view resource ids for the ad
        // layout: container, extra media view, banner layout and shimmer container.
        return Integer.valueOf(R.id.fl_ad_contain);
    }

    @Override
    public final void onResourceReady(Object obj) {
        Drawable drawable = (Drawable) obj;
    }

    @Override
    public final List getItems() {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 3; i++) {
            int count = AppPromoUtils.promoVersion;
            LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
            Lazy firstItem = LazyKt.lazy(lazyMode, new DefaultValueFactory(27));
            Lazy secondItem = LazyKt.lazy(lazyMode, new DefaultValueFactory(28));
            Lazy thirdItem = LazyKt.lazy(lazyMode, new DefaultValueFactory(29));
            arrayList.add(AppPromoUtils.createAppPromo(i != 0 ? i != 1 ? (PresetItem) thirdItem.getValue() : (PresetItem) secondItem.getValue()
                    : (PresetItem) firstItem.getValue(), (MainActivity) this.value));
        }
        return arrayList;
    }

    @Override
    public final short readUnsignedByte() throws DataFetchException {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // An empty buffer raises DataFetchException rather than returning a sentinel.
        if (byteBuffer.remaining() < 1) {
            throw new DataFetchException();
        }
        // Masking with 255 turns the signed byte into 0..255, so a stored -1 reads as 255.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final ModelLoader m(ModelRegistry modelRegistry) {
        // Kind 3 builds a resource loader from a Context with this holder as its factory. Kind 4
        // uses Resources plus the registry's Uri-to-InputStream loader. Every other kind wraps
        // this holder in a ResourceLoader.
        switch (this.kind) {
            case 3:
                Context context = (Context) this.value;
                return new ResourceModelLoader(context, this);
            case 4:
                return new ResourceModelLoader((Resources) this.value, modelRegistry.build(Uri.class, InputStream.class));
            default:
                return new ResourceLoader(this);
        }
    }

    public final void onQueryResult(QueryOutcome queryOutcome, List list) {
        CompletableDeferredTask completableDeferredTask = (CompletableDeferredTask) this.value;
        // Null outcome or list throws before the deferred task is completed; otherwise both are
        // wrapped in one DeliverResultTask.
        Intrinsics.checkNotNullParameter(completableDeferredTask, "$deferred");
        Intrinsics.checkNotNull(queryOutcome);
        Intrinsics.checkNotNull(list);
        completableDeferredTask.complete(new DeliverResultTask(queryOutcome, list));
    }

    @Override
    public final Object construct() {
        Constructor constructor = (Constructor) this.value;
        try {
            return constructor.newInstance(null);
        } catch (IllegalAccessException e) {
            // Access failures become AssertionError. Instantiation failures become
            // RuntimeException, and invocation failures are unwrapped so the constructor's own
            // exception becomes the cause.
            throw new AssertionError(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e3.getTargetException());
        }
    }

    @Override
    public final void onBiddingTokenCollected(String str) {
        ((SignalCallbacks) this.value).onSuccess(str);
    }

    public final void loadAd(AdLoadCallback2 adLoadCallback2) {
        AdLoadCallbackWrapper adLoadCallbackWrapper = new AdLoadCallbackWrapper(adLoadCallback2);
        // The wrapper is handed to onStart before loading begins, and the same wrapper receives
        // the loader's results.
        adLoadCallback2.onStart(adLoadCallbackWrapper);
        try {
            ((AdLoader2) this.value).load(adLoadCallbackWrapper);
        } catch (Throwable th) {
            // Any throwable from load goes to AppUtils.rethrowIfFatal first; if that returns, it
            // is reported through the wrapper's onError.
            AppUtils.rethrowIfFatal(th);
            adLoadCallbackWrapper.onError(th);
        }
    }

    @Override
    public final Object getExtraViewId() {
        return Integer.valueOf(R.id.ad_promo_media);
    }

    @Override
    public final long skip(long j3) {
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        // The skip is clamped to the bytes remaining, so asking for 100 with 10 left advances 10
        // and returns 10.
        int iMin = (int) Math.min(byteBuffer.remaining(), j3);
        byteBuffer.position(byteBuffer.position() + iMin);
        return iMin;
    }

    @Override
    public final Object getPlaceholder() {
        return null;
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(R.layout.item_ad_banner_top);
    }

    @Override
    public final Integer getShimmerContainerId() {
        return Integer.valueOf(R.id.fl_ad_contain_shimmer);
    }

    public PolymorphicHolder(Object obj, int kind) {
        // General form: stores the given object as value under the given kind.
        this.kind = kind;
        this.value = obj;
    }

    public PolymorphicHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.value = new HashMap();
                new HashMap();
                return;
            default:
                ((SdkSettings) LoaderConfig.current.settings).getClass();
                this.value = SettingsStore.load();
                return;
        }
    }

    public PolymorphicHolder(AdWrapper adWrapper) {
        this.kind = 16;
        // Copies the wrapper's map into a new HashMap before wrapping it read-only, so later
        // changes to the wrapper's map do not show through.
        this.value = Collections.unmodifiableMap(new HashMap((HashMap) adWrapper.value));
    }

    public PolymorphicHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 8:
                // Kind 8 opens the private SharedPreferences file named after the package; any
                // other kind wraps the context in a PreferenceStore.
                this.value = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
                return;
            default:
                this.value = new PreferenceStore(context, 0);
                return;
        }
    }

    public PolymorphicHolder(ByteBuffer byteBuffer) {
        this.kind = 6;
        this.value = byteBuffer;
        // Sets the caller's buffer to big-endian, which changes it for anything else sharing that
        // buffer.
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
    }
}
