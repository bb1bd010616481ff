package ads3;

import ads.loader.AdBase;

import F1.C;
import F1.s;
import F1.z;

import I1.E_2;
import I1.n;

import K8.B;
import K8.i_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import equalizer.bassbooster.volume.sound.eq.App;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.logging.Level;

import n3.o_2;

import app.equalizer.audio.MediaKeyController;
import app.equalizer.audio.AppPromoUtils;
import app.boot.LifecycleListener;
import app.boot.RemoteConfigLoader;
import util.ArrayUtils;
import util.StringChecks;
import logging.AppLog;
import layout.AdLayoutConfig;
import popup.PopupListener;
import dialog.DialogMessage;
import hooks.ImageLoaderHook;
import images.ImageTypeProvider;

public final class AppHooks implements W1.c, ModelLoaderFactory, n, E_2, ImageLoaderHook, N8.g_2, O1.e, OnCompleteListener, W1.f_2, AdLayoutConfig, PopupListener, ImageTypeProvider, u1.b_2, y1.f_2 {
    public static AppHooks instance;
    public static AppHooks fallbackInstance;
    public final int kind;

    public AppHooks(int kind) {
        this.kind = kind;
    }

    public static i_2 bytesOf(byte[] array) {
        i_2 empty = i_2.d;
        int length = array.length;
        F7.k.f(array.length, 0, length);
        StringChecks.checkIndex(length, array.length);
        byte[] copyOfRange = Arrays.copyOfRange(array, 0, length);
        S7.j_2.d(copyOfRange, "copyOfRange(...)");
        return new i_2(copyOfRange);
    }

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
                StringChecks.postEvent(context, str, bundle);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static i_2 decodeBase64(String text) {
        S7.j_2.e(text, "<this>");
        byte[] table = B.a;
        // Trailing padding and whitespace are not part of the data.
        int length;
        for (length = text.length(); length > 0; length--) {
            char charAt = text.charAt(length - 1);
            if (charAt != '=' && charAt != '\n' && charAt != '\r' && charAt != ' ' && charAt != '\t') {
                break;
            }
        }
        int limit = (int) (length * 6L / 8L);
        byte[] out = new byte[limit];
        int index = 0;
        decoded: {
            invalid: {
                int outCount;
                int word;
                if (length > 0) {
                    outCount = 0;
                    int digits = 0;
                    word = 0;
                    while (true) {
                        int next = index + 1;
                        int ch = text.charAt(index);
                        skip: {
                            if (65 <= ch && ch <= 90) {
                                ch -= 65;
                            } else if (97 <= ch && ch <= 122) {
                                ch -= 71;
                            } else if (48 <= ch && ch <= 57) {
                                ch += 4;
                            } else if (ch != 43 && ch != 45) {
                                if (ch != 47 && ch != 95) {
                                    if (ch != 10 && ch != 13 && ch != 32 && ch != 9) {
                                        break invalid;
                                    }
                                    break skip;
                                }
                                ch = 63;
                            } else {
                                ch = 62;
                            }
                            word = word << 6 | ch;
                            digits++;
                            if (digits % 4 == 0) {
                                out[outCount] = (byte) (word >> 16);
                                int third = outCount + 2;
                                out[outCount + 1] = (byte) (word >> 8);
                                outCount += 3;
                                out[third] = (byte) word;
                            }
                        }
                        if (next >= length) {
                            // From here on the index holds the number of digits read.
                            index = digits;
                            break;
                        }
                        index = next;
                    }
                } else {
                    word = 0;
                    outCount = 0;
                }
                int tail = index % 4;
                if (tail != 1) {
                    if (tail != 2) {
                        if (tail == 3) {
                            int shifted = word << 6;
                            int second = 1 + outCount;
                            out[outCount] = (byte) (shifted >> 16);
                            outCount += 2;
                            out[second] = (byte) (shifted >> 8);
                        }
                    } else {
                        out[outCount] = (byte) (word << 12 >> 16);
                        outCount = 1 + outCount;
                    }
                    if (outCount == limit) {
                        break decoded;
                    }
                    out = Arrays.copyOf(out, outCount);
                    S7.j_2.d(out, "java.util.Arrays.copyOf(this, newSize)");
                    break decoded;
                }
            }
            out = null;
        }
        return out != null ? new i_2(out) : null;
    }

    public static i_2 decodeHex(String text) {
        if (text.length() % 2 != 0) {
            String message = S7.j_2.l(text, "Unexpected hex string: ");
            throw new IllegalArgumentException(message.toString());
        }
        int size = text.length() / 2;
        byte[] result = new byte[size];
        int last = size - 1;
        if (last >= 0) {
            int i = 0;
            while (true) {
                int next = i + 1;
                int offset = i * 2;
                int high = L8.b_2.a(text.charAt(offset)) << 4;
                result[i] = (byte) (L8.b_2.a(text.charAt(offset + 1)) + high);
                if (next > last) {
                    break;
                }
                i = next;
            }
        }
        return new i_2(result);
    }

    public static i_2 encodeUtf8(String text) {
        S7.j_2.e(text, "<this>");
        byte[] bytes = text.getBytes(b8.a_2.a);
        S7.j_2.d(bytes, "(this as java.lang.String).getBytes(charset)");
        i_2 byteString = new i_2(bytes);
        byteString.c = text;
        return byteString;
    }

    @Override
    public final void B(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final void a(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 1:
                return new B1.E_2();
            default:
                try {
                    return new D1.g_2(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    throw new RuntimeException(e);
                }
        }
    }

    @Override
    public final void onDialogResult(DialogMessage dialogMessage) {
        App.returningFromAd = false;
        App.playing = MediaKeyController.playing;
    }

    @Override
    public final void onStarted(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        S7.j_2.e(str, ArrayUtils.decode(array, key));
    }

    @Override
    public final void onFailed(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        S7.j_2.e(str, ArrayUtils.decode(array, key));
    }

    @Override
    public final void onFinished(String str) {
        byte[] array = new byte[]{};
        byte[] key = new byte[]{};
        AppLog.INSTANCE.getClass();
        S7.j_2.e(str, ArrayUtils.decode(array, key));
    }

    @Override
    public final void g(Level level, String message, Throwable e) {
        System.out.println("[" + level + "] " + message);
        e.printStackTrace(System.out);
    }

    @Override
    public final Object get() {
        return new o_2(Executors.newSingleThreadExecutor());
    }

    @Override
    public final Integer getPrimaryViewId() {
        return Integer.valueOf(2131297394);
    }

    @Override
    public final void i(Level level, String str) {
        System.out.println("[" + level + "] " + str);
    }

    @Override
    public final void j() {
    }

    @Override
    public final List getViewList() {
        return null;
    }

    @Override
    public final void l(C1.b_2 bitmapPool, Bitmap bitmap) {
    }

    @Override
    public final s m(z factory) {
        return new C(factory.b(F1.h_2.class, InputStream.class), 1);
    }

    @Override
    public final void onAdReady(AdBase adBase) {
        App.playing = MediaKeyController.playing;
    }

    @Override
    public final Object o() {
        switch (this.kind) {
            case 6:
                return new LinkedHashMap();
            default:
                return new ArrayDeque();
        }
    }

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
            ArrayList listeners = RemoteConfigLoader.listeners;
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
                    ((LifecycleListener) snapshot.get(i3)).onSuccess();
                } else {
                    ((LifecycleListener) snapshot.get(i3)).onFailure();
                }
            }
            snapshot.clear();
            RemoteConfigLoader.listeners.clear();
        }
    }

    @Override
    public final Object getRootViewId() {
        return Integer.valueOf(2131296627);
    }

    @Override
    public final void v(MediaExtractor mediaExtractor, Object obj) throws IOException {
        mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
    }

    @Override
    public final Object getExtra() {
        return null;
    }

    @Override
    public final Integer getLayoutId() {
        return Integer.valueOf(2131493115);
    }

    @Override
    public final Integer getSecondaryViewId() {
        return Integer.valueOf(2131297408);
    }

    @Override
    public final void onAdFinished(boolean shown) {
        if (shown) {
            App.hasShownAd = true;
            App.returningFromAd = true;
        }
        AppPromoUtils.lastAdShownTime = System.currentTimeMillis();
        AppPromoUtils.lastAdLoadedTime = System.currentTimeMillis();
    }

    @Override
    public final void onActivityReady(FragmentActivity fragmentActivity) {
    }

    @Override
    public final void e(Object obj) {
    }
}
