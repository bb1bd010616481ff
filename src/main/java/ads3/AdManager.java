package ads3;

import placement.AdPlacement;

import ads.loader.AdBase;
import ads.loader.AdCallback;
import ads.loader.AdWrapper;
import ads.loader.AppHolder;
import ads.loader.Stopwatch;

import ads2.AdViewHolder;

import app.ads5.AdsManager;
import app.bridge.LoadRequest;
import app.util.AppUtils;

import image.loader.CacheTask;

import executor.TaskExecutor;
import remote.TextConverter;
import util.ArrayUtils;
import app.util.StringChecks;
import tracking.ActivityTracker;
import info.AdsInfo;
import nativeads.NativeAdHolder;
import nativeads.PlacementObserver;

import android.app.Activity;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class AdManager extends AdManagerBase implements PlacementObserver {
    public final HashMap pendingRunnables = new HashMap<>(); // Key = Placement, Value = Runnable
    public final ArrayList pendingQueue = new ArrayList<>();
    public final ArrayList hiddenKeys = new ArrayList<>();
    public WeakReference activityListener = null;
    public final ArrayMap adStatuses = new ArrayMap<>(); // Key = Placement, Value = status
    public final HashMap loadedAds; // Key = Tag, Value = AdWrapper
    public final HashMap adListeners; // Key = Placement, Value = AdListener
    public final ArrayMap callbacks; // Key = Tag, Value = AdCallback
    public final ArrayMap adEntries; // Key = Placement, Value = PendingReport
    public final ArrayMap adTags; // Key = Placement, Value = Tag
    public final ArrayMap adStates; // Key = Tag, Value = state
    public boolean ready;

    public AdManager() {
        new ArrayMap<>();
        loadedAds = new HashMap<>();
        adListeners = new HashMap<>();
        callbacks = new ArrayMap<>();
        new ArrayMap<>();
        new ArrayMap<>();
        adEntries = new ArrayMap<>();
        adTags = new ArrayMap<>();
        adStates = new ArrayMap<>();
        ready = false;
    }

    public static DrawerLayout findDrawerLayout(View view) {
        if (view == null) return null;
        if (view instanceof DrawerLayout) return (DrawerLayout) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DrawerLayout drawerLayout = findDrawerLayout(((ViewGroup) view).getChildAt(i));
                if (drawerLayout != null) return drawerLayout;
            }
        }
        return null;
    }

    public static String getOrCreateTag(AdWrapper adWrapper) {
        if (adWrapper.getView() == null) return "";
        Object tag = adWrapper.getView().getTag();
        if (tag == null || tag.equals("")) {
            String uid = UUID.randomUUID().toString();
            adWrapper.getView().setTag(uid);
        }
        return adWrapper.getView().getTag().toString();
    }

    public static boolean isSameAd(AdBase adBase1, AdBase adBase2) {
        if (adBase1 == null || adBase2 == null) return false;
        if (adBase1 == adBase2) return true;
        if (adBase1 instanceof NativeAdHolder && adBase2 instanceof NativeAdHolder) {
            Object nativeAd1 = ((NativeAdHolder) adBase1).getNativeAd();
            Object nativeAd2 = ((NativeAdHolder) adBase2).getNativeAd();
            return nativeAd1 != null && nativeAd1 == nativeAd2;
        }

        if (adBase1 instanceof AdViewHolder && adBase2 instanceof AdViewHolder) {
            AdView v1 = ((AdViewHolder) adBase1).adView;
            AdView v2 = ((AdViewHolder) adBase2).adView;
            return v1 != null && v1 == v2;
        }
        return false;
    }

    public static boolean containsView(View parent, View child) {
        if (parent == child) return true;
        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            if (viewGroup.indexOfChild(child) >= 0) return true;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (containsView(viewGroup.getChildAt(i), child)) return true;
            }
        }
        return false;
    }

    public static boolean hasViewOfClass(View view, String className) {
        if (view.getClass().getName().equals(className)) return true;

        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasViewOfClass(group.getChildAt(i), className)) return true;
            }
        }
        return false;
    }

    @SuppressWarnings("ConstantConditions")
    public static void notifyGroupTag(ViewGroup viewGroup) {
        if (viewGroup == null || viewGroup.getTag() == null) return;
        String tag = viewGroup.getTag().toString();
        Activity context = AppUtils.getCurrentActivity();

        if (tag != null && !tag.isEmpty()) {
            ActivityTracker tracker = AppUtils.activityTracker;
            if (tracker != null) {
                try {
                    tracker.unregister(context, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final synchronized void setActivityListener(AdCallback listener) {
        activityListener = new WeakReference<>(listener);
    }

    public final void updateDrawerVisibility(final Activity activity, final View view, final String tag) {
        if (activity == null || view == null || tag == null || tag.isEmpty()) {
            // decodes a message that is not used
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            return;
        }

        final DrawerLayout drawerLayout = findDrawerLayout(activity.getWindow().getDecorView());
        if (drawerLayout != null && containsView(drawerLayout, view) && (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END))) {
            // the view stays visible only when it sits inside the open drawer
            boolean insideDrawer = false;
            try {
                byte[] bytes = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < bytes.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    bytes[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                Method reflectedMethod = DrawerLayout.class.getDeclaredMethod(new String(bytes, charset), View.class);
                reflectedMethod.setAccessible(true);
                for (int i = 0, count = drawerLayout.getChildCount(); i < count; i++) {
                    View child = drawerLayout.getChildAt(i);
                    int gravity = (Integer) reflectedMethod.invoke(drawerLayout, child);
                    if (gravity == Gravity.LEFT || gravity == Gravity.START || gravity == Gravity.RIGHT || gravity == Gravity.END) {
                        insideDrawer = containsView(child, view);
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!insideDrawer) {
                if (!hiddenKeys.contains(tag)) hiddenKeys.add(tag);
                view.setVisibility(View.GONE);
                return;
            }
        }
        hiddenKeys.remove(tag);
        view.setVisibility(View.VISIBLE);
    }

    public abstract void loadAd(final LoadRequest loadRequest, final QueueDrainCallback queueDrainCallback);

    public final void loadAdForGroup(ViewGroup viewGroup) {
        if (!AdsManager.instance.isAllowed()) return;
        if (getManagerConfig().mode == 0) return;
        if (viewGroup == null || viewGroup.getTag() == null) return;
        String tag = viewGroup.getTag().toString();
        if (tag.isEmpty()) return;
        notifyGroupTag(viewGroup);
        final ViewDrawListener onDrawListener = new ViewDrawListener(this, tag, viewGroup);
        Activity context = AppUtils.getCurrentActivity();
        if (!tag.isEmpty()) {
            ActivityTracker tracker = AppUtils.activityTracker;
            if (tracker != null) {
                try {
                    tracker.register(context, tag, onDrawListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void trackImpression(ViewGroup viewGroup, String tag) {
        if (getManagerConfig().mode == 0) return;
        if (AppUtils.getCurrentActivity() == null || viewGroup == null) return;
        AdWrapper adWrapper = getLoadedAd(tag);
        if (adWrapper == null) return;
        if (adWrapper.getContainer() == null) adWrapper.viewRef = new WeakReference<>(viewGroup);
        if (getAdState(tag) != 1) return;
        if (hiddenKeys.contains(tag) || adWrapper.getContainer().isShown()) {
            TaskExecutor.getInstance().enqueueIO(new CacheTask(4, tag, this, adWrapper));
        }
    }

    public final void loadNext(Runnable onComplete) {
        // decodes a message that is not used
        byte[] bytes = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < bytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        pendingQueue.clear();
        if (getManagerConfig().requests.isEmpty()) {
            onComplete.run();
            return;
        }
        pendingQueue.addAll(getManagerConfig().requests);
        final LoadRequest next = (LoadRequest) pendingQueue.remove(0);
        loadThen(next, onComplete);
    }

    public final synchronized void setAdState(String tag, int state) {
        adStates.put(tag, state);
    }

    public final synchronized void setLoadedAd(String s, AdWrapper adWrapper) {
        loadedAds.put(s, adWrapper);
    }

    public final synchronized void setCallback(String s, AdCallback adCallback) {
        if (callbacks != null) callbacks.put(s, adCallback);
    }

    public final void hideOverlappedView(HashMap hashMap, View view, String tag) {
        if (view == null || tag == null || tag.isEmpty()) {
            // decodes a message that is not used
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            return;
        }

        if (!hashMap.isEmpty()) {
            @SuppressWarnings("unchecked")
            Set<Map.Entry<WindowManager.LayoutParams, View>> entries = hashMap.entrySet();
            for (Map.Entry<WindowManager.LayoutParams, View> entry : entries) {
                if (entry.getKey().type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    View overlayView = entry.getValue();
                    Rect rect1 = new Rect();
                    overlayView.getGlobalVisibleRect(rect1);
                    Rect rect2 = new Rect();
                    view.getGlobalVisibleRect(rect2);
                    if (Rect.intersects(rect1, rect2)) {
                        break;
                    }
                } else if (containsView(entry.getValue(), view)) {
                    hiddenKeys.remove(tag);
                    view.setVisibility(View.VISIBLE);
                    return;
                }
            }
        }
        if (!hiddenKeys.contains(tag)) hiddenKeys.add(tag);
        view.setVisibility(View.GONE);
    }

    public final void hideBannerViews() {
        if (getManagerConfig().mode == 0) return;
        if (AppUtils.getCurrentActivity() == null) return;

        if (AppUtils.findWindowsAbove(AppUtils.getCurrentActivity()).isEmpty()) return;

        synchronized (sharedStore) {
            ArrayList list = AppUtils.findWindowsAbove(AppUtils.getCurrentActivity());
            if (list.isEmpty()) return;
            for (Object o : list) {
                View view = (View) o;
                if (view.getClass().getSimpleName().contains(ArrayUtils.xor(new byte[]{}, new byte[]{}))) {
                    if (hasViewOfClass(view, ArrayUtils.xor(new byte[]{}, new byte[]{}))) {
                        if (view.getVisibility() == View.VISIBLE) view.setVisibility(View.GONE);
                    }
                }
            }
        }
    }

    public final synchronized AdCallback getCallback(String tag) {
        return (AdCallback) callbacks.get(tag);
    }

    public final PendingReport getOrCreateAdEntry(AdPlacement placement) {
        PendingReport entry = (PendingReport) adEntries.get(placement);
        if (entry == null) {
            entry = new PendingReport();
            entry.adObject = createAd(placement);
            adEntries.put(placement, entry);
        }
        return entry;
    }

    public final synchronized void clearAdStatus(AdPlacement placement, String tag) {
        adStatuses.remove(placement);
    }

    public final synchronized void clearAdEntry(AdPlacement placement, String tag) {
        if (placement == null) return;
        PendingReport entry = getOrCreateAdEntry(placement);
        if (entry.cacheInfo != null) {
            destroyAd((AdBase) entry.cacheInfo);
            entry.cacheInfo = null;
        }
    }

    public final void storeAd(AdPlacement placement, String tag, AdBase adHandle) {
        if (placement == null) return;
        if (adHandle == null) {
            removeEntry(placement);
        } else {
            synchronized (loading) {
                loading.put(placement, adHandle);
            }
        }
    }

    public final synchronized void removeCallback(String tag) {
        callbacks.remove(tag);
    }

    public final synchronized void removeAdListener(AdPlacement placement) {
        adListeners.remove(placement);
    }

    public final void scheduleReload(AdWrapper adWrapper, String tag, Stopwatch stopwatch) {
        if (stopwatch == null) return;
        if (!AdsManager.instance.isAllowed()) return;
        AppHolder.instance.getSettings();
        long requiredDuration = getRefreshInterval();
        long elapsed = stopwatch.elapsedMillis;
        if (stopwatch.running && stopwatch.startMillis > 0) {
            elapsed += System.currentTimeMillis() - stopwatch.startMillis;
        }

        if (elapsed >= requiredDuration) {
            // decodes a message that is not used
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            showAdNow(adWrapper, tag, stopwatch);
        } else {
            cancelPendingRunnable(adWrapper.placement);
            long remainingTime = requiredDuration - elapsed;
            Runnable showAdRunnable = new ReportScheduler(this, adWrapper, tag, (core.CacheTimer) stopwatch);
            TaskExecutor.getInstance().schedule(showAdRunnable, remainingTime);
            pendingRunnables.put(adWrapper.placement, showAdRunnable);
        }
    }

    public final boolean isExpired(AdWrapper adWrapper) {
        if (adWrapper == null) return true;
        if (adWrapper.placement == null) return true;
        long now = System.currentTimeMillis();
        long adTime = adWrapper.placement.getLoadTime();
        return (now - adTime) >= 3000000L;
    }

    public final synchronized AdListener getAdListener(AdPlacement placement) {
        return (AdListener) adListeners.get(placement);
    }

    public final void showAdNow(AdWrapper adWrapper, String tag, Stopwatch stopwatch) {
        // decodes a message that is not used
        byte[] bytes = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < bytes.length) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
        if (stopwatch != null) {
            stopwatch.elapsedMillis = 0;
            stopwatch.startMillis = 0;
            stopwatch.running = false;
        }
        adWrapper.displayed = true;
        adWrapper.completed = true;
        AdCallback callback = getCallback(tag);
        View view = adWrapper.getView();
        if (view != null && view.getContext() != null)
            displayAd(view.getContext(), adWrapper, callback);
    }

    public final synchronized boolean containsAd(AdPlacement placement) {
        for (Object entryObj : loadedAds.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            AdWrapper adWrapper = (AdWrapper) entry.getValue();
            if (adWrapper.placement == placement) return true;
        }
        return false;
    }

    public final synchronized AdWrapper getLoadedAd(String s) {
        return (AdWrapper) loadedAds.get(s);
    }

    public final synchronized boolean isLoadingOrLoaded(String tag) {
        return getAdState(tag) == 2 || getAdState(tag) == 3;
    }

    public final synchronized AdWrapper removeLoadedAd(String tag) {
        return (AdWrapper) loadedAds.remove(tag);
    }

    public final synchronized AdBase fetchAd(AdPlacement placement, String tag) {
        if (placement == null) return null;
        PendingReport entry = getOrCreateAdEntry(placement);
        return swapAd(entry, placement, null);
    }

    public final AdBase swapAd(PendingReport entry, AdPlacement placement, String tag) {
        if (entry.cacheInfo == null) {
            storeAd(placement, tag, entry.adObject);
            return entry.adObject;
        }
        AdBase oldAd = entry.adObject;
        entry.adObject = (AdBase) entry.cacheInfo;
        entry.cacheInfo = null;
        storeAd(placement, tag, entry.adObject);
        if (oldAd == null || oldAd == entry.adObject) return entry.adObject;

        if (isSameAd(oldAd, entry.adObject)) {
            // Reuse ad view
            byte[] bytes = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < bytes.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
        } else {
            // Destroy ad view
            destroyAd(oldAd);
        }
        return entry.adObject;
    }

    public final void checkKeyboardOverlap() {
        if (AppUtils.getCurrentActivity() == null || AppUtils.getCurrentActivity().getWindow() == null)
            return;
        View view = AppUtils.getCurrentActivity().getWindow().getDecorView();
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        int screenHeight = view.getHeight();
        int keyboardHeight = screenHeight - (r.bottom - r.top);

        if (keyboardHeight > 200) { // threshold to detect keyboard
            hideBannerViews();
        }
    }

    public final synchronized void setAdListener(AdPlacement placement, AdListener adListener) {
        if (adListeners != null) adListeners.put(placement, adListener);
    }

    public final synchronized void removeTagEntry(AdPlacement placement) {
        adTags.remove(placement);
    }

    @Override
    public final void onPlacementRemoved(AdPlacement placement) {
        synchronized (this) {
            adTags.remove(placement);
        }
    }

    public final synchronized String getAdTag(AdPlacement placement) {
        return (String) adTags.get(placement);
    }

    public final void checkDrawerState() {
        // take activity's window root view (decor view) as a parent
        final DrawerLayout drawerLayout = findDrawerLayout(AppUtils.getCurrentActivity().getWindow().getDecorView());
        // hide banner views while a drawer is open on either side
        if (drawerLayout != null && (drawerLayout.isDrawerOpen(Gravity.START) || drawerLayout.isDrawerOpen(Gravity.END))) {
            hideBannerViews();
        }
    }

    public final synchronized void cancelPendingRunnable(AdPlacement placement) {
        if (pendingRunnables.get(placement) != null) {
            // decodes a message that is not used
            byte[] bytes = {};
            byte[] key = {};
            int length = bytes.length;
            int keyLength = key.length;
            int index = 0;
            int keyIndex = 0;
            while (index < length) {
                if (keyIndex >= keyLength) {
                    keyIndex = 0;
                }
                bytes[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(bytes, charset);
            TaskExecutor.getInstance().cancel((Runnable) pendingRunnables.get(placement));
            pendingRunnables.remove(placement);
        }
    }

    public final void loadThen(LoadRequest request, Runnable ready) {
        loadAd(request, new QueueDrainCallback(this, ready));
    }

    public final synchronized void putAdTag(AdPlacement keyPlacement, String adTag) {
        adTags.put(keyPlacement, adTag);
    }

    public final void destroyAd(AdBase AdBase) {
        if (AdBase == null) return;
        if (AdBase instanceof Stopwatch) {
            ((Stopwatch) AdBase).stop();
        }
        if (AdBase instanceof AdViewHolder) {
            AdViewHolder holder = (AdViewHolder) AdBase;
            BaseAdView adView = holder.adView;
            if (adView != null) adView.destroy();
            holder.adView = null;
        } else if (AdBase instanceof NativeAdHolder) {
            ((NativeAdHolder) AdBase).destroy();
        }
    }

    public final synchronized void removeAdState(String tag) {
        adStates.remove(tag);
    }

    public final AdBase getAd(AdPlacement placement, String tag) {
        if (placement == null) return null;
        PendingReport entry = getOrCreateAdEntry(placement);
        return entry.adObject;
    }

    public final synchronized void removeAd(AdPlacement placement, String tag) {
        PendingReport entry = (PendingReport) adEntries.remove(placement);
        removeEntry(placement);
        if (entry != null) {
            destroyAd((AdBase) entry.cacheInfo);
            AdBase current = entry.adObject;
            if (current != entry.cacheInfo) {
                destroyAd(current);
            }
        }
    }

    public final synchronized int getAdState(String tag) {
        return adStates.get(tag) == null ? 0 : ((Integer) adStates.get(tag)).intValue();
    }

    public final synchronized void setAd(AdPlacement placement, String tag, AdBase ad) {
        if (ad == null) return;

        PendingReport entry = getOrCreateAdEntry(placement);
        if (entry.adObject == null) {
            entry.adObject = ad;
            storeAd(placement, null, ad);
        } else {
            if (entry.cacheInfo != null && entry.cacheInfo != ad && !isSameAd((AdBase) entry.cacheInfo, ad)) {
                destroyAd((AdBase) entry.cacheInfo);
            }
            entry.cacheInfo = (core.CacheTimer) ad;
        }
    }

    public final long getRefreshInterval() {
        AdsInfo info = AdsManager.instance.getInfo();
        if (info != null) {
            String refreshIntervalString = info.refreshInterval;
            if (StringChecks.isValid(refreshIntervalString)) {
                long interval = TextConverter.getInstance().getLong(refreshIntervalString);
                getManagerConfig().refreshInterval = interval;
            }
        }
        return getManagerConfig().refreshInterval;
    }

    public final synchronized void setAdStatus(AdPlacement placement, String tag, int status) {
        adStatuses.put(placement, status);
    }

    public final synchronized int getAdStatus(AdPlacement placement, String tag) {
        if (adStatuses.get(placement) == null) return -1;
        return (Integer) adStatuses.get(placement);
    }

    public final void hideOverlays() {
        HashMap hashMap = AppUtils.findOverlayWindows(AppUtils.getCurrentActivity());
        if (!hashMap.isEmpty()) {
            for (Object o : hashMap.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (((WindowManager.LayoutParams) entry.getKey()).type == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL) {
                    continue;
                }
                hideBannerViews();
            }
        }
    }

    /** The refresh timer's calls, with the request as it keeps it (core.DisplayAd is an AdWrapper's base). */
    public final void showAdNow(core.DisplayAd adWrapper, String tag, Stopwatch stopwatch) {
        showAdNow((AdWrapper) adWrapper, tag, stopwatch);
    }

    public final void scheduleReload(core.DisplayAd adWrapper, String tag, Stopwatch stopwatch) {
        scheduleReload((AdWrapper) adWrapper, tag, stopwatch);
    }

    /** The ad loaded for the request's placement. */
    public final AdBase getAdAd(AdWrapper adWrapper, String tag) {
        return getAd(adWrapper.placement, tag);
    }
}
