/*
 * Static helpers shared across the app: argument and range checks that throw with built messages,
 * a byte-table encoder, wrappers that pair streams or sockets with a timeout, serializer
 * constructors, a TLS name lookup, and SharedPreferences access under one package-derived file
 * name. Window inspection methods read the activityTracker field to find the current activity and
 * the windows stacked above or beside it. The last few methods are second names that forward to
 * the window and preference methods.
 */
package app.util;

import sockets.SocketTimeout;

import app.messaging.FutureSource2;

import context.ContextFolder;
import context.EmptyContext;
import context.SetVolumeCoroutine;

import streams.BufferedSink;
import streams.BufferedSource;
import streams.NoTimeout;
import streams.SocketLogs;
import streams.Sink;
import streams.SinkWrapper;
import streams.Source;
import streams.SourceWrapper;

import kotlin.jvm.internal.Intrinsics;

import tracking.ActivityTracker;

import reflection.ModelClass;

import support.WindowRegistry;

import support.text.cipher.StringCipher;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;

import equalizer.bassbooster.volume.sound.eq.App;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.Reference;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.logging.Logger;

import serialization.Serializer;

import serializers.ArrayKinds;
import serializers.ArraySerializer;
import serializers.ElementSerializer;
import serializers.ListSerializer;
import serializers.NullableSerializer;

import tls.TlsVersion;

import text.EncodeTable;
import text.Strings;

import builders.MessageBuilder;

import messages.StringResources;

import util.ArrayUtils;

public abstract class AppUtils {
    /**
     * While this is null, getViewsAbove returns an empty list and getCurrentActivity returns null.
     */
    public static ActivityTracker activityTracker = null;
    public static FutureSource2 sharedStore = null;

    /**
     * Runs the Kotlin not-null check on value, using a parameter name built at run time from the
     * two byte arrays by ArrayUtils.decode.
     */
    public static void checkParameter(String value) {
        byte[] bArr = {-111, -5, -55};
        StringCipher.INSTANCE.getClass();
        Intrinsics.checkNotNullParameter(value, ArrayUtils.decode(bArr, new byte[]{-4, -120, -82, -91, 110, 3, -65, -72}));
    }

    /**
     * Accepts 0 <= startIndex <= endIndex <= size, and checks the bounds before the order. For
     * size 5, (2,5) passes, (2,6) throws IndexOutOfBoundsException with all three values in the
     * message, and (4,3) throws IllegalArgumentException.
     */
    public static void checkStartEnd(int startIndex, int endIndex, int size) {
        if (startIndex < 0 || endIndex > size) {
            StringBuilder sbRangeMessage = StringResources.rangeMessage(startIndex, endIndex, "startIndex: ", ", endIndex: ", ", size: ");
            sbRangeMessage.append(size);
            throw new IndexOutOfBoundsException(sbRangeMessage.toString());
        }
        if (startIndex > endIndex) {
            throw new IllegalArgumentException(StringResources.rangeError(startIndex, endIndex, "startIndex: ", " > endIndex: "));
        }
    }

    /**
     * Writes the bytes of value at positions startByte up to but not including endByte, counted
     * from the most significant byte. Each source byte becomes two output bytes, the high then the
     * low byte of its table entry. For startByte=0 and endByte=8, all 8 bytes give 16 output bytes.
     * When endByte is not above startByte nothing is written, and the array needs
     * 2*(endByte-startByte) free bytes from offset.
     */
    public static final void encodeLongChunk(long value, byte[] out, int offset, int startByte, int endByte) {
        // Byte positions become shift counts: startByte 0 gives shift 7 (bits 56..63), and endByte
        // 8 gives lastShift 0. The shift counts down, so output runs from the most significant
        // byte first.
        int shift = 7 - startByte;
        int lastShift = 8 - endByte;
        if (lastShift > shift) {
            return;
        }
        while (true) {
            // shift<<3 turns the byte index into a bit count, so shift 7 moves bits 56..63 down;
            // masking with 255 keeps an unsigned 0..255 index into the table.
            int sourceByte = (int) ((value >> (shift << 3)) & 255);
            int entry = EncodeTable.VALUES[sourceByte];
            // The low byte's slot is taken before offset advances by two, so each pair lands at
            // offset and offset+1.
            int lowIndex = offset + 1;
            out[offset] = (byte) (entry >> 8);
            offset += 2;
            out[lowIndex] = (byte) (entry & 255);
            if (shift == lastShift) {
                return;
            } else {
                shift--;
            }
        }
    }

    /**
     * Opens the file with append false, so existing content is truncated. A path that cannot be
     * opened for writing throws FileNotFoundException from the FileOutputStream constructor.
     */
    public static SinkWrapper fileSink(File file) throws FileNotFoundException {
        Logger logger = SocketLogs.LOGGER;
        Intrinsics.checkNotNullParameter(file, "<this>");
        return asSink(new FileOutputStream(file, false));
    }

    /**
     * The empty context adds nothing, so scopeContext is returned as is. Otherwise context is
     * folded with ContextFolder(1), starting from scopeContext.
     */
    public static SetVolumeCoroutine plusContext(SetVolumeCoroutine scopeContext, SetVolumeCoroutine context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context != EmptyContext.INSTANCE ? (SetVolumeCoroutine) context.fold(scopeContext, new ContextFolder(1)) : scopeContext;
    }

    /**
     * Rethrows only VirtualMachineError, ThreadDeath and LinkageError, each under its own type.
     * Any other throwable returns normally, so the caller can go on handling it.
     */
    public static void rethrowIfFatal(Throwable th) {
        if (th instanceof VirtualMachineError) {
            throw ((VirtualMachineError) th);
        }
        if (th instanceof ThreadDeath) {
            throw ((ThreadDeath) th);
        }
        if (th instanceof LinkageError) {
            throw ((LinkageError) th);
        }
    }

    /**
     * The caller writes through the returned buffer, which wraps the given sink.
     */
    public static final BufferedSink wrapForWriting(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return new BufferedSink(sink);
    }

    /**
     * Scans left to right and stops at the first char that is 128 or above or that
     * Character.isLetter accepts. "abc" is true at index 0, "12-3" is false after all four chars
     * are checked, "9é" is true at index 1, and the empty string is false.
     */
    public static final boolean containsLetterOrNonAscii(String value) {
        boolean found = false;
        int i = 0;
        while (true) {
            if (i >= value.length()) {
                break;
            }
            char ch = value.charAt(i);
            if (Intrinsics.compare(ch, 128) >= 0) {
                found = true;
                break;
            }
            if (!Character.isLetter(ch)) {
                i++;
            } else {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Returns quietly when the char at index is '-'; otherwise it throws IllegalArgumentException
     * naming the index and the char found. An index outside value throws from charAt before any
     * message is built.
     */
    public static final void checkHyphenAt(int index, String value) {
        if (value.charAt(index) == '-') {
            return;
        }
        StringBuilder sbFormat = MessageBuilder.format(index, "Expected '-' (hyphen) at index ", ", but was '");
        sbFormat.append(value.charAt(index));
        sbFormat.append('\'');
        throw new IllegalArgumentException(sbFormat.toString().toString());
    }

    /**
     * Same rule as checkStartEnd under fromIndex and toIndex names: 0 <= fromIndex <= toIndex <=
     * size, with out-of-range bounds checked before the order.
     */
    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            StringBuilder sbRangeMessage = StringResources.rangeMessage(fromIndex, toIndex, "fromIndex: ", ", toIndex: ", ", size: ");
            sbRangeMessage.append(size);
            throw new IndexOutOfBoundsException(sbRangeMessage.toString());
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(StringResources.rangeError(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
        }
    }

    public static final SinkWrapper asSink(OutputStream outputStream) {
        Logger logger = SocketLogs.LOGGER;
        // Kind 1 wrapper that writes to the stream, paired with a new NoTimeout instance.
        return new SinkWrapper(1, outputStream, new NoTimeout());
    }

    /**
     * Builds two layers that share one SocketTimeout: the inner kind-1 wrapper writes to the
     * socket's output stream under that timeout, and the outer kind-0 wrapper holds the timeout
     * and the inner wrapper. getOutputStream throws IOException when the socket is closed or not
     * connected.
     */
    public static final SinkWrapper socketSink(Socket socket) throws IOException {
        Logger logger = SocketLogs.LOGGER;
        SocketTimeout socketTimeout = new SocketTimeout(socket, 2);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return new SinkWrapper(0, socketTimeout, new SinkWrapper(1, outputStream, socketTimeout));
    }

    public static final BufferedSource wrapForReading(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new BufferedSource(source);
    }

    public static final ArraySerializer newArraySerializer(Serializer serializer) {
        ArrayKinds kinds = ArrayKinds.INSTANCE;
        return new ArraySerializer(kinds, serializer, 1);
    }

    public static final SourceWrapper asSource(InputStream inputStream) {
        Logger logger = SocketLogs.LOGGER;
        Intrinsics.checkNotNullParameter(inputStream, "<this>");
        // Pairs the input stream with a new NoTimeout instance.
        return new SourceWrapper(inputStream, new NoTimeout());
    }

    /**
     * Same layering as socketSink: one SocketTimeout is shared by the inner wrapper over the
     * socket's input stream and by the outer wrapper that holds both.
     */
    public static final SourceWrapper socketSource(Socket socket) throws IOException {
        Logger logger = SocketLogs.LOGGER;
        SocketTimeout socketTimeout = new SocketTimeout(socket, 2);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return new SourceWrapper(socketTimeout, new SourceWrapper(inputStream, socketTimeout));
    }

    public static final ElementSerializer newElementSerializer(Serializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "elementSerializer");
        return new ElementSerializer(serializer, 0);
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed". An error
     * with no cause is false whatever its message, and so is a null message.
     */
    public static final boolean isSocketNameError(AssertionError assertionError) {
        Logger logger = SocketLogs.LOGGER;
        if (assertionError.getCause() == null) {
            return false;
        }
        String message = assertionError.getMessage();
        return message != null && Strings.contains(message, "getsockname failed", false);
    }

    /**
     * Returns the reason for the first check that fails, in this order: not attached to a window,
     * GONE (8), INVISIBLE (4), any other non-VISIBLE value, then alpha exactly 0. Null means the
     * view is attached, VISIBLE and not fully transparent. An attached view that is GONE reports
     * viewGone even when its alpha is 0.
     */
    public static String visibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * A serializer whose descriptor already allows null is returned as it is, so wrapping twice
     * gives a single NullableSerializer layer.
     */
    public static final Serializer asNullableSerializer(Serializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "<this>");
        if (serializer.getDescriptor().isNullable()) {
            return serializer;
        }
        return new NullableSerializer(serializer);
    }

    public static final ListSerializer newListSerializer(ModelClass modelClass, Serializer elementSerializer) {
        Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
        return new ListSerializer(modelClass, elementSerializer);
    }

    public static TlsVersion tlsVersionOf(String javaName) {
        Intrinsics.checkNotNullParameter(javaName, "javaName");
        // Switches on the hash first and then checks equals, because different strings can share a
        // hash and both must match. Only SSLv3, TLSv1, TLSv1.1, TLSv1.2 and TLSv1.3 are accepted;
        // anything else, including "tlsv1.2" in lower case, ends at the throw.
        int iHashCode = javaName.hashCode();
        if (iHashCode != 79201641) {
            if (iHashCode != 79923350) {
                switch (iHashCode) {
                    case -503070503:
                        if (javaName.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (javaName.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (javaName.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (javaName.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (javaName.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus(javaName, "Unexpected TLS version: "));
    }

    /**
     * Reads the private file named by getPrefsName. An absent key returns defaultValue without
     * calling getFloat, and a key stored with another type makes getFloat throw
     * ClassCastException.
     */
    public static float getFloatPreference(App app, String key, float defaultValue) {
        SharedPreferences sharedPreferences = app.getSharedPreferences(getPrefsName(app), Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getFloat(key, defaultValue) : defaultValue;
    }

    /** Other windows sharing this activity's window token that are neither not-focusable nor not-touch-modal. */
    public static HashMap collectSiblingWindows(Activity activity) {
        HashMap map = new HashMap<>();
        // With no window there is nothing to compare, so the empty map is returned.
        if (activity.getWindow() == null) {
            return map;
        }
        View decorView = activity.getWindow().getDecorView();
        IBinder windowToken = decorView.getWindowToken();
        ArrayList views = WindowRegistry.views();
        // The decor view's position in the registry's view list picks its layout params from the
        // parallel params list. If the decor view is absent or its index is past the params list,
        // the map stays empty.
        int indexOf = views.indexOf(decorView);
        ArrayList layoutParams = WindowRegistry.layoutParams();
        if (indexOf >= 0 && indexOf < layoutParams.size()) {
            IBinder ownToken = ((WindowManager.LayoutParams) layoutParams.get(indexOf)).token;
            for (int i = 0; i < layoutParams.size(); i++) {
                WindowManager.LayoutParams params = (WindowManager.LayoutParams) layoutParams.get(i);
                IBinder token = params.token;
                // A window qualifies when it is not the activity's own entry, its token is the
                // decor view's token, null or the activity's own params token, and its window id
                // differs from the decor view's.
                if (i != indexOf && (token == windowToken || token == null || token == ownToken)
                        && decorView.getWindowId() != ((View) views.get(i)).getWindowId()) {
                    int flags = params.flags;
                    // 8 is FLAG_NOT_FOCUSABLE and 0x20 is FLAG_NOT_TOUCH_MODAL. Each window that
                    // is kept is mapped from its layout params to its view.
                    if ((flags & 8) == 0 && (flags & 0x20) == 0) {
                        map.put(params, (View) views.get(i));
                    }
                }
            }
        }
        return map;
    }

    /** Window views stacked above this activity's decor view, up to the next tracked activity's one. */
    public static ArrayList getViewsAbove(Activity activity) {
        ArrayList list = new ArrayList<>();
        // Without a tracker the result is empty.
        if (activityTracker == null) {
            return list;
        }
        View decorView = activity.getWindow().getDecorView();
        // Gathers the decor view of every tracked activity, so the scan below can stop at the next
        // one.
        ArrayList trackedDecorViews = new ArrayList<>();
        for (Activity trackedActivity : (ArrayList<Activity>) activityTracker.activities) {
            trackedDecorViews.add(trackedActivity.getWindow().getDecorView());
        }
        ArrayList views = WindowRegistry.views();
        int indexOf = views.indexOf(decorView);
        // A decor view that is not in the registry gives an empty list.
        if (indexOf < 0) {
            return list;
        }
        // Walks forward from the entry after the decor view, adding each view, and stops at the
        // end of the list or at the first tracked decor view. With views [A, p, q, B], A and B
        // tracked and A as this activity, the result is [p, q].
        while (true) {
            indexOf++;
            if (indexOf >= views.size() || trackedDecorViews.contains(views.get(indexOf))) {
                return list;
            }
            list.add((View) views.get(indexOf));
        }
    }

    /**
     * Same lookup as getFloatPreference but for an int; the argument order here is context,
     * default, key.
     */
    public static int getIntPreference(Context context, int defaultValue, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, defaultValue) : defaultValue;
    }

    /**
     * The file name is the package name followed by a suffix: each byte of the first array is
     * XORed with the second array's byte at the same step, the key index restarts at 0 when it
     * runs out, and the result is read as UTF-8. Both arrays are rebuilt on every call, so the
     * in-place XOR never builds on an earlier result. Every preference helper here goes through
     * this name, so changing either array points them all at a different file.
     */
    public static String getPrefsName(Context context) {
        StringBuilder sbN = new StringBuilder().append(context.getPackageName());
        byte[] bArr = {49, -127, -93, 70, -48, 6, -64};
        byte[] bArr2 = {110, -32, -57, 25, -68, 111, -94, -90};
        int length = bArr.length;
        int length2 = bArr2.length;
        int i = 0;
        int i2 = 0;
        while (i < length) {
            if (i2 >= length2) {
                i2 = 0;
            }
            bArr[i] = (byte) (bArr2[i2] ^ bArr[i]);
            i++;
            i2++;
        }
        return sbN.append(new String(bArr, StandardCharsets.UTF_8)).toString();
    }

    public static String getStringPreference(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE);
        // An absent key yields the empty string rather than null.
        return sharedPreferences.contains(key) ? sharedPreferences.getString(key, "") : "";
    }

    public static void putIntPreference(Context context, int value, String key) {
        // Each call opens its own editor, so two puts are two separate commits. commit writes
        // before returning, and its boolean result is not checked.
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putInt(key, value);
        prefsEditor.commit();
    }

    public static void putStringPreference(Context context, String key, String value) {
        SharedPreferences.Editor prefsEditor = getPrefsEditor(context);
        prefsEditor.putString(key, value);
        prefsEditor.commit();
    }

    public static SharedPreferences.Editor getPrefsEditor(Context context) {
        // Returns a new editor on each call; changes are saved only by commit or apply on that
        // same editor.
        return context.getSharedPreferences(getPrefsName(context), Context.MODE_PRIVATE).edit();
    }

    public static Activity getCurrentActivity() {
        // Null when there is no tracker, no stored reference, or the referenced activity has been
        // cleared.
        ActivityTracker activityTracker2 = activityTracker;
        if (activityTracker2 == null) {
            return null;
        }
        Reference activityRef = activityTracker2.activityRef;
        if (activityRef != null) {
            return (Activity) activityRef.get();
        }
        return null;
    }

    /** The name the ad layer calls getViewsAbove by. */
    public static ArrayList findWindowsAbove(Activity activity) {
        return getViewsAbove(activity);
    }

    /** The name the ad layer calls collectSiblingWindows by. */
    public static HashMap findOverlayWindows(Activity activity) {
        return collectSiblingWindows(activity);
    }

    /** The name the house-ad rotator calls getPrefsEditor by. */
    public static SharedPreferences.Editor editPreferences(Context context) {
        return getPrefsEditor(context);
    }

    /** The name the house-ad rotator calls getPrefsName by. */
    public static String getPreferencesName(Context context) {
        return getPrefsName(context);
    }

    /**
     * The house-ad request's parameters (TaskDispatchRunnable kind 3): the app's package, then each
     * parameter as key=value, URL-encoded and joined by '&'.
     */
    public static String toRequestString(Context context, java.util.Map params) throws java.io.UnsupportedEncodingException {
        // The package pair always comes first. Keys and values go through String.valueOf, so a
        // null key or value becomes "null", and URL encoding turns a space into '+'; {a="1 2"}
        // adds &a=1+2.
        StringBuilder query = new StringBuilder("package=").append(java.net.URLEncoder.encode(context.getPackageName(), "UTF-8"));
        if (params != null) {
            // Pairs follow the map's iteration order, and a null map leaves only the package pair.
            for (Object entry : params.entrySet()) {
                java.util.Map.Entry pair = (java.util.Map.Entry) entry;
                query.append('&').append(java.net.URLEncoder.encode(String.valueOf(pair.getKey()), "UTF-8"))
                        .append('=').append(java.net.URLEncoder.encode(String.valueOf(pair.getValue()), "UTF-8"));
            }
        }
        return query.toString();
    }
}
