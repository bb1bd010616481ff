package app.equalizer.audio;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;


import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;

import colorgroup.db.ColorGroupDataSource;
import app.messaging.FutureSource;

public final class PermissionHelper {
    /**
     * Shared scope created once at class load. PermissionCallback launches its config writes in
     * it.
     */
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        kotlinx.coroutines.CompletableJob job = e8.x_2.e();
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        scope = e8.x_2.b(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
    }

    /**
     * Tries FutureSource.isGranted first. If that throws, it checks whether this package is among
     * the enabled notification listeners. A second failure returns false, so this method never
     * throws.
     */
    public static boolean hasNotificationAccess() {

        try {
            Context context = App.context;
            return FutureSource.isGranted(app.callbacks.ImageTypeParser.getContext(), "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
        } catch (Exception e) {
            try {
                Context context = App.context;
                return NotificationManagerCompat.getEnabledListenerPackages(app.callbacks.ImageTypeParser.getContext()).contains(app.callbacks.ImageTypeParser.getContext().getPackageName());
            } catch (Exception e2) {
                return false;
            }

        }

    }

    /**
     * When the stored flag is true, it uses the static requestPermission with kind 3. Otherwise it
     * uses a FutureSource request with kind 4. Both kinds take PermissionCallback's default
     * branch, so a denial writes alwaysDenied back to doNotAskNotification. A null flag value
     * would fail when unboxed.
     */
    public static void requestNotificationPermission(ImportantPermissionActivity activity, kotlin.jvm.functions.Function0 onAlwaysDeniedAction) {
        SwitchValueProvider fallbackAction = new SwitchValueProvider(2);
        if ((Boolean) ((ConfigEntry) ((kotlin.Lazy) PermissionPromptConfig.doNotAskNotification).getValue()).getValue2()) {
            String permission = "android.permission.POST_NOTIFICATIONS";
            FutureSource.requestPermission(activity, permission, new PermissionCallback(onAlwaysDeniedAction, fallbackAction, 3));
        } else {
            String permission = "android.permission.POST_NOTIFICATIONS";
            FutureSource request = new FutureSource(activity);
            request.addPermission(permission);
            request.request(new PermissionCallback(onAlwaysDeniedAction, fallbackAction, 4));
        }
    }

    public static void requestOverlayPermission(Activity activity) {
        S7.j_2.e(activity, "activity");
        String permission = "android.permission.SYSTEM_ALERT_WINDOW";
        FutureSource request = new FutureSource(activity);
        request.addPermission(permission);
        request.request(new EqInitializer());
        Context context = App.context;
        app.callbacks.ImageTypeParser.showToast(2131755213);
    }

    /**
     * Result handling goes to ColorGroupDataSource with the caller's action and two separate
     * fallback providers.
     */
    public static void requestBatteryOptimizationExemption(Activity activity, kotlin.jvm.functions.Function0 OnAlwaysDeniedAction) {
        SwitchValueProvider fallbackAction = new SwitchValueProvider(2);
        SwitchValueProvider secondFallbackAction = new SwitchValueProvider(2);
        S7.j_2.e(activity, "activity");
        String permission = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
        FutureSource request = new FutureSource(activity);
        request.addPermission(permission);
        request.request(new ColorGroupDataSource(OnAlwaysDeniedAction, fallbackAction, 10, secondFallbackAction));
    }

}
