/*
 * Serves many roles around a single value field whose meaning depends on the method called. value
 * is a ByteBuffer for getBuffer, a ContentResolver for openDataSource, a PopupListener for the ad
 * callbacks, an activity for createPromos, or a collection made by the int constructor. Each
 * method casts value to the type it needs, so an instance works only for the methods that match
 * how it was built. The resource getters return fixed layout and view ids for a promo card.
 */
package app.version;

import equalizer.bassbooster.volume.sound.eq.R;
import cards.CardListProvider;

import kotlin.jvm.internal.Intrinsics;

import datasource.ContentDataSource;
import datasource.DataSource;
import datasource.DataSourceFactory;

import descriptor.TypeDescriptor;

import event.AdEvent;

import kotlin.LazyKt;

import image.ImageTypeProvider;

import layout.AdLayoutConfig;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import ads.loader.AdBase;
import loader.AdListener;

import loading.DirectResourceLoader;
import loading.ModelRegistry;
import loading.ResourceLoader;
import loading.ResourceLoaderFactory;

import network.ConnectionRoute;

import permission.CardInitializer;
import permission.PermissionCards;

import popup.PopupListener;

import preset.PresetItem;

import result.AdResultListener;
import result.DialogMessage;
import result.LoadedAd;

import schema.SchemaKey;

import store.ValueStore;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AdWrapper implements ModelLoaderFactory, ResourceLoaderFactory, DataSourceFactory, AdLayoutConfig, CardListProvider, ImageTypeProvider, AdResultListener {

    /**
     * Volatile, so a write to the shared instance is seen by other threads; nothing in this class
     * assigns it.
     */
    public static volatile AdWrapper instance;
    public final Object value;

    public AdWrapper(Object value) {
        this.value = value;
    }

    @Override
    public Object getBuffer() {
        ByteBuffer buffer = (ByteBuffer) value;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    @Override
    public void release() {
    }

    @Override
    public void onDialog(DialogMessage message) {
        AdListener cb = (PopupListener) value;
        // A null listener makes this a no-op.
        if (cb != null) {
            cb.onDialog(message);
        }
    }

    @Override
    public DataSource openDataSource(Uri uri) {
        return new ContentDataSource((ContentResolver) value, uri, 0);
    }

    // Picks the backing container for the given variant
    public AdWrapper(int id) {
        // For example, id 1 gives a LinkedHashSet for removeRoute and 10 gives a ConcurrentHashMap
        // for getFromMap. Any unlisted id, such as 0, gives a HashSet for getSnapshot.
        switch (id) {
            case 1:
                value = new LinkedHashSet<>();
                break;
            case 4:
                value = new ArrayList<>();
                break;
            case 8:
                value = new ValueStore(0);
                break;
            case 10:
                value = new ConcurrentHashMap<>(16);
                break;
            case 11:
                value = new HashMap<>();
                break;
            default:
                value = new HashSet<>();
        }
    }

    /**
     * Synchronized on the wrapper itself, not on the set, so it only excludes other synchronized
     * methods of this object.
     */
    public synchronized void removeRoute(ConnectionRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ((LinkedHashSet) value).remove(route);
    }

    public Object getFromMap(TypeDescriptor descriptor, SchemaKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup: the descriptor picks an inner map, then the key picks the value; a
        // missing descriptor or key gives null.
        Map map = (Map) ((ConcurrentHashMap) value).get(descriptor);
        Object obj = null;
        if (map != null) {
            obj = map.get(key);
        }
        return obj == null ? null : obj;
    }

    public Set getSnapshot() {
        // The returned view is backed by the live set, so later changes show through it; the lock
        // covers only the wrapping, not later reads.
        synchronized ((HashSet) value) {
            return Collections.unmodifiableSet((HashSet) value);
        }
    }

    @Override
    public Object get() {
        return value;
    }

    @Override
    public Integer getIconRes() {
        return R.id.ad_promo_title;
    }

    @Override
    public List createPromos() {
        // Builds exactly three cards, with index 0, 1 and 2 taking the presets from
        // CardInitializer 27, 28 and 29 in that order.
        List promos = new ArrayList();
        int i = 0;
        while (i < 3) {
            int stable = PermissionCards.stable;
            LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
            // New lazies are created on each pass, and only the one for the current index is
            // evaluated.
            Lazy first = LazyKt.lazy(mode, new CardInitializer(27));
            Lazy second = LazyKt.lazy(mode, new CardInitializer(28));
            Lazy third = LazyKt.lazy(mode, new CardInitializer(29));
            promos.add(PermissionCards.create(i != 0 ? i != 1 ? (PresetItem) third.getValue() : (PresetItem) second.getValue()
                    : (PresetItem) first.getValue(), (ImportantPermissionActivity) value));
            i++;
        }
        return promos;
    }

    @Override
    public ResourceLoader build(ModelRegistry registry) {
        return new DirectResourceLoader(this);
    }

    @Override
    public void onResult(AdBase ad) {
        // The cast throws ClassCastException for any other AdBase type; the event goes out with
        // type 2 and no error.
        LoadedAd loaded = (LoadedAd) ad;
        AdListener listener = (PopupListener) value;
        AdEvent result = new AdEvent();
        result.error = null;
        result.type = 2;
        result.ad = loaded;
        // Unlike the other callbacks, this one has no null check, so a null listener throws
        // NullPointerException.
        listener.onEvent(result);
    }

    @Override
    public void onAdClicked() {
        AdListener listener = (PopupListener) value;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    @Override
    public void onAdClosed() {
        AdListener listener = (PopupListener) value;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    @Override
    public void onAdImpression() {
        AdListener listener = (PopupListener) value;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public void onAdShowed() {
        AdListener listener = (PopupListener) value;
        if (listener != null) {
            listener.onAdShowed();
        }
    }

    @Override
    public Object getTitleRes() {
        return R.id.ad_promo_media;
    }

    @Override
    public Object getExtra() {
        return null;
    }

    @Override
    public Integer getLayoutRes() {
        return R.layout.ad_promo_card;
    }

    @Override
    public Integer getDescriptionRes() {
        return R.id.ad_promo_body;
    }

    /**
     * No null check here either; the visibility flag is passed on as it is.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        ((PopupListener) value).onVisibilityChanged(visible);
    }
}
