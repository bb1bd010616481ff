/*
 * Serves several app-level callback roles in one class. It reacts to ad load, ad result and popup
 * finish events by updating static fields on App and AppPromoUtils, and it supplies the resource
 * ids for a promo ad card layout. It also logs Firebase Analytics events from a map of parameters,
 * and it completes remote config start-up by recording the outcome in RemoteConfigLoader and
 * notifying pending listeners. getInstance lazily creates one shared instance with kind 0, and
 * kind only changes what o() returns. Several methods are empty or only check their argument.
 */
package ads3;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.jvm.internal.Intrinsics;
import ads.loader.AdBase;




import android.content.Context;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import equalizer.bassbooster.volume.sound.eq.App;

import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;


import app.equalizer.audio.MediaKeyController;
import app.equalizer.audio.AppPromoUtils;
import app.boot.LifecycleListener;
import app.boot.RemoteConfigLoader;
import util.ArrayUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import logging.AppLog;
import layout.AdLayoutConfig;
import popup.PopupListener;
import dialog.DialogMessage;

public final class AppHooks implements OnCompleteListener, AdLayoutConfig, PopupListener {
    /**
     * Created lazily by getInstance and reused after that.
     */
    public static AppHooks instance;
    public static AppHooks fallbackInstance;
    /**
     * Read only by o(): 6 yields a LinkedHashMap and any other value an ArrayDeque.
     */
    public final int kind;

    public AppHooks(int kind) {
        this.kind = kind;
    }


    /**
     * The first call creates the instance with kind 0 and every later call returns that same
     * object, with creation guarded by the class monitor.
     */
    public static synchronized AppHooks getInstance() {
        AppHooks appHooks;
        synchronized (AppHooks.class) {
            if (instance == null) {
                instance = new AppHooks(0);
            }
            appHooks = instance;
        }
        return appHooks;
    }

    /**
     * Copies each map entry into a Bundle and logs the Bundle under the event name str, while a
     * null context or an empty name logs nothing. The instanceof checks run in order and the first
     * match wins. So a String goes to putString rather than putCharSequence, and an ArrayList goes
     * to putParcelableArrayList rather than putSerializable. For example,
     * {"screen":"eq","count":3} becomes putString("screen") and putSerializable("count"), since
     * Integer matches only Serializable. Null values and values that match no check are dropped.
     */
    public static void logEvent(Context context, String str, HashMap hashMap) {
        if (context != null && !TextUtils.isEmpty(str)) {
            try {
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, (Byte) value);
                        continue;
                    }
                    if (value instanceof String) {
                        bundle.putString(key, (String) value);
                        continue;
                    }
                    if (value instanceof Character) {
                        bundle.putChar(key, (Character) value);
                        continue;
                    }
                    if (value instanceof Short) {
                        bundle.putShort(key, (Short) value);
                        continue;
                    }
                    if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                        continue;
                    }
                    if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence) value);
                        continue;
                    }
                    if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable) value);
                        continue;
                    }
                    if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                        continue;
                    }
                    if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList) value);
                        continue;
                    }
                    if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray) value);
                        continue;
                    }
                    if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    }
                }
                // Any exception raised while building the bundle or logging is caught and only
                // printed, so a bad event never reaches the caller. This includes a
                // ClassCastException from a non-String key and a failure from a null map.
                FirebaseAnalytics.getInstance(context).logEvent(str, bundle);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }




    /**
     * obj must be a ParcelFileDescriptor, whose file descriptor the retriever reads from, and any
     * other type throws ClassCastException.
     */
    public final void B(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    public final void a(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }


    /**
     * A finished ad result clears returningFromAd and copies the current playing state from
     * MediaKeyController into App.
     */
    @Override
    public final void onAdResult(DialogMessage dialogMessage) {
        App.returningFromAd = false;
        App.playing = MediaKeyController.playing;
    }

    /** The status listener's names for onStarted, onFinished and onFailed. */
    public final void onMessage(String str) {
        onStarted(str);
    }

    public final void onSuccess(String str) {
        onFinished(str);
    }

    public final void onFailure(String str) {
        onFailed(str);
    }

    /**
     * checkNotNullParameter throws if str is null, and no other work shows here. The same holds
     * for onFailed and onFinished.
     */
    public final void onStarted(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, ArrayUtils.decode(array, key));
    }

    public final void onFailed(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, ArrayUtils.decode(array, key));
    }

    public final void onFinished(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(str, ArrayUtils.decode(array, key));
    }

    /**
     * Writes one line of the form [LEVEL] message to standard output, then the stack trace of e,
     * so e must not be null. For example, Level.WARNING with "x" prints [WARNING] x.
     */
    public final void g(Level level, String message, Throwable e) {
        System.out.println("[" + level + "] " + message);
        e.printStackTrace(System.out);
    }


    /**
     * Together with getContainer, getBodyId and getLayoutRes, this describes the promo card. It
     * uses ad_promo_card as the layout, with title, body and media view ids, while getIconRef and
     * getViewList return null.
     */
    @Override
    public final Integer getTitleId() {
        return Integer.valueOf(R.id.ad_promo_title);
    }

    public final void i(Level level, String str) {
        System.out.println("[" + level + "] " + str);
    }

    public final void j() {
    }

    public final List getViewList() {
        return null;
    }



    /**
     * A loaded ad only refreshes App.playing from MediaKeyController.
     */
    @Override
    public final void onAdLoaded(AdBase adBase) {
        App.playing = MediaKeyController.playing;
    }

    /**
     * Each call returns a new, empty collection.
     */
    public final Object o() {
        switch (this.kind) {
            case 6:
                return new LinkedHashMap();
            default:
                return new ArrayDeque();
        }
    }

    /**
     * Click, close, impression and showed events are accepted and ignored.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowed() {
    }

    /**
     * Runs when the remote config start-up task completes. initState becomes 1 on success and 2 on
     * failure. Then each pending listener gets onAllActivitiesStopped on success or
     * onAllActivitiesDestroyed on failure.
     */
    @Override
    public final void onComplete(Task task) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        ArrayUtils.decode(array, key);
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        if (task.isSuccessful()) {
            RemoteConfigLoader.initState = 1;
        } else {
            RemoteConfigLoader.initState = 2;
        }
        // The listeners are walked from a copy while the RemoteConfigLoader class lock is held, so
        // a callback that changes pendingListeners does not disturb the walk. The final clear
        // drops every listener, including any the callbacks themselves added, so this call
        // notifies each listener at most once.
        synchronized (RemoteConfigLoader.class) {
            byte[] array2 = new byte[]{};
            byte[] key2 = new byte[]{};
            int i = 0;
            int i2 = 0;
            while (i < array2.length) {
                if (i2 >= 8) {
                    i2 = 0;
                }
                array2[i] = (byte) (array2[i] ^ key2[i2]);
                i++;
                i2++;
            }
            new String(array2, StandardCharsets.UTF_8);
            ArrayList listeners = RemoteConfigLoader.pendingListeners;
            listeners.size();
            ArrayList snapshot = new ArrayList(listeners);
            for (int i3 = 0; i3 < snapshot.size(); i3++) {
                byte[] array3 = new byte[]{};
                byte[] key3 = new byte[]{};
                int i4 = 0;
                int i5 = 0;
                while (i4 < array3.length) {
                    if (i5 >= 8) {
                        i5 = 0;
                    }
                    array3[i4] = (byte) (array3[i4] ^ key3[i5]);
                    i4++;
                    i5++;
                }
                new String(array3, StandardCharsets.UTF_8);
                if (task.isSuccessful()) {
                    ((LifecycleListener) snapshot.get(i3)).onAllActivitiesStopped();
                } else {
                    ((LifecycleListener) snapshot.get(i3)).onAllActivitiesDestroyed();
                }
            }
            snapshot.clear();
            RemoteConfigLoader.pendingListeners.clear();
        }
    }

    @Override
    public final Object getContainer() {
        return Integer.valueOf(R.id.ad_promo_media);
    }

    /**
     * Same contract as B, but for a MediaExtractor. An IOException from setDataSource is passed on
     * to the caller.
     */
    public final void v(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final Object getIconRef() {
        return null;
    }

    @Override
    public final Integer getLayoutRes() {
        return Integer.valueOf(R.layout.ad_promo_card);
    }

    @Override
    public final Integer getBodyId() {
        return Integer.valueOf(R.id.ad_promo_body);
    }

    /**
     * A true shown sets both hasShownAd and returningFromAd. The two AppPromoUtils timestamps are
     * set to now whether or not the ad was shown, and each call reads the clock separately, so the
     * two values can differ by a millisecond.
     */
    @Override
    public final void onFinished(boolean shown) {
        if (shown) {
            App.hasShownAd = true;
            App.returningFromAd = true;
        }
        AppPromoUtils.lastAdShownTime = System.currentTimeMillis();
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
    }

    public final void onActivityReady(FragmentActivity fragmentActivity) {
    }

    public final void e(Object obj) {
    }
}
