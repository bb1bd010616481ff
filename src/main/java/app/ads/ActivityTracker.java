/*
 * Keeps app-open ad state and the update dialog in step with Android activity lifecycle events,
 * with the owner chosen by mode. Mode 0 treats the owner as an AppOpenManager. Start and resume
 * record the foreground activity as currentActivity, creation records previousActivity, pause sets
 * isShowingAd to true, and start, stop and destroy set it to false. Destroy also drops references
 * to the dying activity and, once AdsManager counts no created activities, resets the retry state
 * that AdRefreshTask reads. Any other mode treats the owner as an UpdateManager and only acts on
 * resume, where it decides how to show the update dialog.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import app.boot.ActivityCallbacks;
import app.boot.RemoteConfigLoader;
import app.bridge.AdCallbackBridge;
import app.ads5.AdsManager;
import app.holder.TargetHolder;
import ads3.AppHooks;
import adshow.AdRequestParams;
import remote.TextConverter;
import app.update.RemoteConfigState;
import app.update.UpdateConfigStore;
import app.update.UpdateDialogFactory;
import app.update.UpdateManager;
import ads.TaskCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

public final class ActivityTracker implements ActivityCallbacks {

    /**
     * Its type depends on mode: AppOpenManager for 0 and UpdateManager for the rest. A mismatched
     * pair fails with ClassCastException at the first callback that casts it.
     */
    public final Object owner;

    public final int mode;

    public ActivityTracker(Object obj, int mode) {
        this.mode = mode;
        this.owner = obj;
    }

    private final void logCreated(Activity activity, Bundle savedInstanceState) {
    }

    private final void logDestroyed(Activity activity) {
    }

    private final void logPaused(Activity activity) {
    }

    private final void logResumed(Activity activity, Bundle savedInstanceState) {
    }

    private final void logStarted(Activity activity, Bundle savedInstanceState) {
    }

    private final void logStopped(Activity activity) {
    }

    private final void logSaved(Activity activity) {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                String tag = appOpenManager.tag;
                // Obfuscated string, decoded and left unused
                byte[] encoded = {70, 92, -101, -58, -42, -48, 111, -19, 93, 75, -103, -41, -57, -40, 109, -31, 77, 8,
                        -6, -60, -63, -51, 112, -14, 64, 70, -93, -123, -97, -103};
                byte[] key = {41, 50, -38, -91, -94, -71, 25, -124};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                // A newly created activity becomes previousActivity here. currentActivity is only
                // replaced later, when the activity starts or resumes.
                appOpenManager.previousActivity = new WeakReference(activity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                // Clearing the flag here means a pause that set it to true is not left standing
                // after its activity is gone.
                appOpenManager.isShowingAd.set(false);
                byte[] encoded = {-26, 48, 38, 103, 86, 58, 100, 79, -3, 39, 35, 97, 81, 39, 96, 73, -16, 59, 3, 62, 2,
                        50, 113, 82, -32, 40, 14, 112, 91, 115, 47, 6};
                byte[] key = {-119, 94, 103, 4, 34, 83, 18, 38};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                Reference weakReference = appOpenManager.currentActivity;
                // Matching by identity clears the reference only while it still points at this
                // activity. A newer activity recorded in the meantime stays in place.
                if (weakReference != null && weakReference.get() == activity) {
                    appOpenManager.currentActivity = null;
                }
                Reference weakReference2 = appOpenManager.previousActivity;
                if (weakReference2 != null && weakReference2.get() == activity) {
                    appOpenManager.previousActivity = null;
                }
                // Reset the retry state once no activity is left
                if (AdsManager.instance.app.createdCount <= 0) {
                    appOpenManager.isLoadingAd.set(false);
                    // After this reset, AdRefreshTask's due check becomes now - (1 * 30000 + 0) >=
                    // 0, which holds at once. The next retry therefore fires without waiting.
                    appOpenManager.adSkipCount = 1;
                    appOpenManager.lastLoadTime = 0L;
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                // AdRefreshTask mode 2 reads this flag and delays its check by 800 ms while it is
                // true.
                appOpenManager.isShowingAd.set(true);
                String tag = appOpenManager.tag;
                byte[] encoded = {-88, 15, 36, -90, -11, -63, 57, 10, -77, 24, 53, -92, -12, -37, 42, 7, -3, 65, 4, -90,
                        -11, -63, 57, 10, -77, 24, 69, -8, -95};
                byte[] key = {-57, 97, 101, -59, -127, -88, 79, 99};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Object obj = this.owner;
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) obj;
                String tag = appOpenManager.tag;
                byte[] encoded = {-27, 119, 4, -68, 52, -64, 98, -88, -2, 96, 23, -70, 51, -36, 121, -92, -18, 35, 101,
                        -66, 35, -35, 125, -73, -29, 109, 60, -1, 125, -119};
                byte[] key = {-118, 25, 69, -33, 64, -87, 20, -63};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                // Resume records currentActivity again, as start does, so the reference follows
                // whichever activity most recently came to the front.
                appOpenManager.currentActivity = new WeakReference(activity);
                Reference weakReference2 = appOpenManager.requestRef;
                if (weakReference2 != null && weakReference2.get() != null) {
                    ((AdRequestParams) appOpenManager.requestRef.get()).getClass();
                }
                AppOpenManager.getAdManagerConfig().getClass();
                return;
            default:
                UpdateManager updateManager = (UpdateManager) obj;
                // The context reference is refreshed on every resume, even when the method then
                // returns because a dialog is already busy.
                updateManager.contextRef = new WeakReference(activity);
                // DialogShowHandler mode 1 sets dialogBusy once the update dialog is on screen, so
                // resuming while it is shown does not build a second dialog.
                if (updateManager.dialogBusy.get()) {
                    return;
                }
                AdCallbackBridge bridge = updateManager.bridge;
                if ((bridge == null ? null : (AppHooks) ((TargetHolder) bridge.target).instance) != null) {
                    ((AppHooks) ((TargetHolder) bridge.target).instance).getClass();
                }
                UpdateConfigStore instance = UpdateConfigStore.getInstance();
                AdCallbackBridge bridge2 = updateManager.bridge;
                String value;
                // The value from the bridge's TargetHolder is used only when the bridge exists and
                // the string is non-empty. A null or empty value falls through to the constant
                // below.
                if (bridge2 != null && !TextUtils.isEmpty((String) ((TargetHolder) bridge2.target).value)) {
                    value = (String) ((TargetHolder) updateManager.bridge.target).value;
                } else {
                    // Fallback value kept as an obfuscated string
                    byte[] encodedValue = {-61, 30, 93, -98, -49, 47, -103, 113, -62, 3, 78, -103, -49};
                    byte[] valueKey = {-91, 113, 47, -3, -86, 112, -20, 1};
                    for (int i = 0, k = 0; i < encodedValue.length; i++, k++) {
                        if (k >= valueKey.length) {
                            k = 0;
                        }
                        encodedValue[i] ^= valueKey[k];
                    }
                    value = new String(encodedValue, StandardCharsets.UTF_8);
                }
                UpdateDialogFactory updateDialogFactory = new UpdateDialogFactory(updateManager);
                RemoteConfigState remoteConfigState = instance.config;
                // There are three outcomes. A cached config shows the dialog at once. With no
                // cached config but a non-null TextConverter.current(), showing waits on
                // RemoteConfigLoader through a TaskCallback that carries the store, the value and
                // the factory. Otherwise the factory's fallback is shown.
                if (remoteConfigState != null) {
                    updateDialogFactory.show(remoteConfigState);
                    return;
                }
                if (TextConverter.current() != null) {
                    RemoteConfigLoader.runWhenReady(new TaskCallback(instance, value, 1, updateDialogFactory));
                    return;
                } else {
                    updateDialogFactory.showFallback();
                    return;
                }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // Nothing happens for any mode.
        switch (this.mode) {
            default:
                return;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                appOpenManager.isShowingAd.set(false);
                String tag = appOpenManager.tag;
                byte[] encoded = {-58, -99, -123, -67, -54, -115, 122, -10, -35, -118, -105, -86, -33, -106, 120, -6,
                        -51, -55, -28, -65, -35, -112, 101, -23, -64, -121, -67, -2, -125, -60};
                byte[] key = {-87, -13, -60, -34, -66, -28, 12, -97};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                // Recording the activity at start as well as at resume lets currentActivity be set
                // while the activity is visible but not yet resumed.
                appOpenManager.currentActivity = new WeakReference(activity);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        switch (this.mode) {
            case 0:
                AppOpenManager appOpenManager = (AppOpenManager) this.owner;
                // Stop clears the flag that pause set, so a stopped activity does not keep the
                // next refresh check waiting.
                appOpenManager.isShowingAd.set(false);
                String tag = appOpenManager.tag;
                byte[] encoded = {-84, -101, 124, -51, -7, 26, 127, -10, -73, -116, 110, -38, -30, 3, 121, -6, -89, -49,
                        29, -49, -18, 7, 96, -23, -86, -127, 68, -114, -80, 83};
                byte[] key = {-61, -11, 61, -82, -115, 115, 9, -97};
                for (int i = 0, k = 0; i < encoded.length; i++, k++) {
                    if (k >= key.length) {
                        k = 0;
                    }
                    encoded[i] ^= key[k];
                }
                new String(encoded, StandardCharsets.UTF_8);
                activity.getClass().toString();
                return;
            default:
                return;
        }
    }
}
