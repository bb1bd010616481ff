/*
 * Base for ad loaders. It schedules one delayed AdLoadTask per tag and tracks loaded ads by
 * placement. When the device is offline, it also hooks the load to network changes through a
 * shared broadcast receiver. register first cancels the tag's pending task and stops if AppHolder
 * is not ready. It then registers a network callback when offline and schedules the task with the
 * subclass timeout. NetworkRegistry holds callbacks by tag and a single receiver, which is
 * registered with the first callback and unregistered when the last one is removed. Static helpers
 * center a view in a container and keep a launch count in shared preferences.
 */
package ads.loader;

import popup.SimpleDialogState;
import placement.AdPlacement;
import util.ArrayUtils;
import callback.LoadResultCallback;
import app.netstate.NetworkChangeReceiver;
import app.netstate.NetworkListener;
import app.netstate.NetworkRegistry;
import executor.TaskExecutor;
import app.util.AppUtils;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseAdLoader implements AdLoader {

    public final String tag = getClass().getSimpleName();
    public final Object lock = new Object();

    /**
     * Loaded ads, keyed by placement. getRequest and removeRequest lock this map, not the loader,
     * so they do not wait on the synchronized methods.
     */
    public final ArrayMap requests = new ArrayMap<AdPlacement, AdBase>();

    /**
     * Holds one scheduled AdLoadTask per tag; register replaces the entry for a tag and
     * cancelPending cancels it.
     */
    public final HashMap<Object, Runnable> pendingTasks = new HashMap<Object, Runnable>();
    public final HashMap extras = new HashMap();
    /**
     * Callbacks this loader added to NetworkRegistry, keyed by tag, so unregisterReceiver2 can
     * find and remove them later.
     */
    public final LinkedHashMap receivers = new LinkedHashMap();

    /**
     * Inserts view at index 0, so it comes before existing children, at wrap-content size. Each
     * known layout gets its own param type for horizontal centering, and any other ViewGroup gets
     * plain params with no centering.
     */
    public static void addCenteredView(ViewGroup container,
                                       View view) {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        if (container instanceof FrameLayout) {
            FrameLayout.LayoutParams cellParams = new FrameLayout.LayoutParams(params);
            cellParams.gravity = Gravity.CENTER_HORIZONTAL;
            params = cellParams;
        } else if (container instanceof LinearLayout) {
            LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(params);
            cellParams.gravity = Gravity.CENTER_HORIZONTAL;
            params = cellParams;
        } else if (container instanceof RelativeLayout) {
            RelativeLayout.LayoutParams cellParams = new RelativeLayout.LayoutParams(params);
            cellParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params = cellParams;
        } else if (container instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams cellParams = new ConstraintLayout.LayoutParams(params);
            // Pinning both start and end to the parent is what centers the view horizontally in a
            // ConstraintLayout.
            cellParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            cellParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
            params = cellParams;
        }
        // Exceptions from addView, such as when the view already has a parent, are printed and
        // swallowed, so the caller gets no signal that nothing was added.
        try {
            container.addView(view, 0, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps a launch count. When isSameDay finds that the stored and current times format to the
     * same string, the stored count goes up by one, for example from 2 to 3; otherwise the count
     * resets to 1. The stored time is then set to now.
     */
    public static void recordDailyLaunch() {
        try {
            final Context context = AppHolder.INSTANCE.getContext();
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            // isSameDay has to run before the time is overwritten below, because it compares
            // against the previous launch time.
            if (isSameDay()) {
                int count = AppUtils.getIntPreference(context, 0, ArrayUtils.decode(new byte[]{}, new byte[]{}));
                count = count + 1;
                AppUtils.putIntPreference(context, count, ArrayUtils.decode(new byte[]{}, new byte[]{}));
            } else {
                AppUtils.putIntPreference(context, 1, ArrayUtils.decode(new byte[]{}, new byte[]{}));
            }
            String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = AppUtils.getPrefsEditor(context);
            editor.putLong(key, currentTime);
            // commit writes synchronously, so the new time is stored before the method returns.
            editor.commit();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Formats now and the stored time with the same decoded pattern and compares the two strings.
     * With no stored time it formats epoch 0 instead.
     */
    public static boolean isSameDay() {
        Context context = AppHolder.INSTANCE.getContext();
        long currentTime = System.currentTimeMillis();
        String format = ArrayUtils.decode(new byte[]{}, new byte[]{});
        DateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        date.setTime(currentTime);
        String current = sdf.format(date);
        String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
        SharedPreferences prefs = context.getSharedPreferences(AppUtils.getPrefsName(context), Context.MODE_PRIVATE);
        long storedTime = 0L;
        if (prefs.contains(key)) {
            storedTime = prefs.getLong(key, 0L);
        }

        // The same Date object is reused, which is why the current time is formatted into a string
        // before this line moves the date.
        date.setTime(storedTime);
        String stored = sdf.format(date);
        return current.equals(stored);
    }

    /**
     * This is synchronized on the loader, so cancelling, receiver setup and scheduling for a tag
     * happen as one step relative to cancelPending and unregisterReceiver2.
     */
    public final synchronized void register(final LoaderSettings options,
                                            final AdLoadListener listener, final Context context,
                                            final Object tag) {
        // Cancelling first means that registering the same tag again replaces its earlier task, so
        // it does not run twice.
        cancelPending(tag);

        AppHolder appHolder = AppHolder.INSTANCE;
        // When AppHolder is not ready, nothing is scheduled, but any earlier task for the tag has
        // already been cancelled.
        if (!appHolder.isReady()) return;

        // decodes a message that is not used afterwards
        byte[] message = {};
        byte[] mask = {};
        int i = 0;
        int j = 0;
        while (i < message.length) {
            if (j >= 8) {
                j = 0;
            }
            message[i] ^= mask[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(message, charset);

        // The task holds the context weakly, so a pending load does not keep that context from
        // being collected.
        WeakReference<Context> contextRef = new WeakReference<Context>(context);

        // When offline, and unless options is a SimpleDialogState, the tag's old callback is
        // dropped and a new one is added, registered with AppHolder's context. The task is still
        // scheduled below either way.
        if (!NetworkRegistry.isOnline(contextRef.get())) {
            if (!(options instanceof SimpleDialogState)) {
                unregisterReceiver2(tag);
                registerReceiver2(options, listener,
                        appHolder.getContext(), tag);
            }
        }

        AdLoadTask ltr = new AdLoadTask(this, options,
                listener, tag, contextRef);

        pendingTasks.remove(tag);

        // Only a non-null tag gets scheduled, and a String tag must also be non-empty. A null or
        // empty tag leaves the task neither scheduled nor tracked; the delay comes from getTimeout
        // for the options' placement.
        if (tag != null && (!(tag instanceof String) || !TextUtils
                .isEmpty(tag.toString()))) {
            pendingTasks.put(tag, ltr);
            TaskExecutor.getInstance().schedule(ltr,
                    getTimeout((AdPlacement) options.placement));
        }

    }

    public final AdBase getRequest(AdPlacement key) {
        synchronized (this.requests) {
            return (AdBase) this.requests.get(key);
        }
    }

    public void onRelease(AdPlacement key) {
    }

    /**
     * Wraps the load in an AdLoadCallback2 and adds it to NetworkRegistry under tag. The first
     * callback creates the one shared receiver, which is registered on the application context
     * rather than on the given one.
     */
    public final void registerReceiver2(LoaderSettings options,
                                        AdLoadListener listener, Context context, Object tag) {
        WeakReference<Context> contextRef = new WeakReference<Context>(context);
        final AdLoadCallback2 cb = new AdLoadCallback2(BaseAdLoader.this, options,
                listener, tag, contextRef);
        ConcurrentHashMap listeners = NetworkRegistry.listeners;
        // With a null context or tag, the callback is not added to NetworkRegistry, but it is
        // still stored in receivers below.
        if (context != null && tag != null) {
            NetworkRegistry.listeners.put(tag, cb);
            if (NetworkRegistry.receiver == null) {
                NetworkChangeReceiver receiver = new NetworkChangeReceiver();
                receiver.listener = null;
                NetworkRegistry.receiver = receiver;
                IntentFilter filter = new IntentFilter();
                byte[] action = {};
                byte[] mask = {};
                int i = 0;
                int j = 0;
                while (i < action.length) {
                    if (j >= 8) {
                        j = 0;
                    }
                    action[i] ^= mask[j];
                    i++;
                    j++;
                }
                Charset charset = StandardCharsets.UTF_8;
                filter.addAction(new String(action, charset));
                NetworkRegistry.receiver.listener = new NetworkListener();
                context.getApplicationContext().registerReceiver(NetworkRegistry.receiver, filter);
            }
        }
        final Object key = tag;
        receivers.put(key, cb);
    }

    public final AdBase removeRequest(AdPlacement key) {
        synchronized (this.requests) {
            return (AdBase) this.requests.remove(key);
        }
    }

    /**
     * The parameter is the tag. This removes the tag's callback from NetworkRegistry; if it was
     * the last one, it unregisters and clears the shared receiver so that the next
     * registerReceiver2 creates a fresh one. The local receivers entry is dropped even when
     * AppHolder has no context.
     */
    public final synchronized void unregisterReceiver2(Object listener) {
        if (receivers.get(listener) != null) {
            Context appContext = AppHolder.INSTANCE.getContext();
            LoadResultCallback callback = (LoadResultCallback) receivers.get(listener);
            ConcurrentHashMap registered = NetworkRegistry.listeners;
            if (appContext != null && callback != null) {
                ConcurrentHashMap listeners = NetworkRegistry.listeners;
                if (listeners.containsKey(listener)) {
                    listeners.remove(listener);
                    // Only the last removal tears the receiver down, because other tags, possibly
                    // from other loaders, still share it.
                    if (listeners.size() == 0) {
                        NetworkChangeReceiver receiver = NetworkRegistry.receiver;
                        if (receiver != null) {
                            receiver.listener = null;
                            appContext.getApplicationContext().unregisterReceiver(NetworkRegistry.receiver);
                            NetworkRegistry.receiver = null;
                        }
                    }
                }
            }
            receivers.remove(listener);
        }
    }

    /**
     * The parameter is the tag given to register. This cancels and forgets the tag's scheduled
     * task and does nothing when none is pending.
     */
    public final synchronized void cancelPending(Object listener) {
        if (pendingTasks.get(listener) != null) {
            // decodes a message that is not used afterwards
            byte[] message = {};
            byte[] mask = {};
            int length = message.length;
            int maskLength = mask.length;
            int i = 0;
            int j = 0;
            while (i < length) {
                if (j >= maskLength) {
                    j = 0;
                }
                message[i] ^= mask[j];
                i++;
                j++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            TaskExecutor.getInstance()
                    .cancel(pendingTasks.get(listener));
            pendingTasks.remove(listener);
        }
    }

    /**
     * Each of the four loadX helpers passes its own decoded type key on to the abstract load.
     */
    public final void loadSecondary(Context context,
                                    AdPlacement options, String tag) {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
        load(context, options, tag, key);
    }

    public final void loadTertiary(Context context,
                                   AdPlacement options, String tag) {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
        load(context, options, tag, key);
    }

    public final void loadQuaternary(Context context,
                                     AdPlacement options, String tag) {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
        load(context, options, tag, key);
    }

    public final void loadPrimary(Context context,
                                  AdPlacement options, String tag) {
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        String key = ArrayUtils.decode(new byte[]{}, new byte[]{});
        load(context, options, tag, key);
    }

    /**
     * Subclasses perform the request here; type is the key chosen by the loadX helpers.
     */
    public abstract void load(Context context,
                              AdPlacement placement, String tag, String type);

    public abstract void load(Context context, LoaderSettings settings, AdLoadListener listener);

    public abstract ResponseFilter createValidator();

    /**
     * register uses this value as the delay it passes to TaskExecutor.schedule.
     */
    public abstract long getTimeout(AdPlacement placement);

    public abstract int getAdType();
}
