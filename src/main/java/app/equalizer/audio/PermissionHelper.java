/*
 * Wraps permission requests for notifications, overlays and battery optimisation around
 * FutureSource. It also owns a main-thread supervised scope that PermissionCallback uses to save
 * denial flags. The notification request reads the saved notification flag to choose between a
 * static request tagged kind 3 and a builder request tagged kind 4. hasNotificationAccess checks
 * the listener permission first and falls back to the list of enabled listener packages.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.R;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;


import equalizer.bassbooster.volume.sound.eq.App;

import app.support.ResourceListener;
import java.util.ArrayList;
import kotlin.Unit;
import app.messaging.FutureSource;

public final class PermissionHelper {
    /**
     * Runs on the main dispatcher; PermissionCallback moves its writes to IO.
     */
    public static final kotlinx.coroutines.CoroutineScope scope;

    static {
        kotlinx.coroutines.CompletableJob job = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
        scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(job.plus(kotlinx.coroutines.Dispatchers.getMain()));
    }

    /**
     * Any exception from the permission check leads to the package-list check, and if that one
     * also throws the answer is false.
     */
    public static boolean hasNotificationAccess() {

        try {
            Context context = App.context;
            return FutureSource.isGranted(app.callbacks.ImageTypeParser.getContext(), "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE");
        } catch (Exception e) {
            try {
                Context context = App.context;
                // True when this app's package name is among the packages with an enabled
                // notification listener.
                return NotificationManagerCompat.getEnabledListenerPackages(app.callbacks.ImageTypeParser.getContext()).contains(app.callbacks.ImageTypeParser.getContext().getPackageName());
            } catch (Exception e2) {
                return false;
            }

        }

    }

    /**
     * onAlwaysDeniedAction is passed as PermissionCallback's granted action, so it runs when the
     * permission is granted. Denial and dismissal run the empty fallbackAction.
     */
    public static void requestNotificationPermission(Activity activity, kotlin.jvm.functions.Function0 onAlwaysDeniedAction) {
        kotlin.jvm.functions.Function0 fallbackAction = () -> Unit.INSTANCE;
        // The entry becomes true after a denial marked as do-not-ask-again; the kinds 3 and 4
        // callbacks write it in onDenied.
        if ((Boolean) ((ConfigEntry) ((kotlin.Lazy) PermissionPromptConfig.doNotAskNotification).getValue()).getValue()) {
            String permission = "android.permission.POST_NOTIFICATIONS";
            FutureSource.requestPermission(activity, permission, new PermissionCallback(onAlwaysDeniedAction, fallbackAction, 3));
        } else {
            String permission = "android.permission.POST_NOTIFICATIONS";
            FutureSource request = new FutureSource(activity);
            request.addPermission(permission);
            request.request(new PermissionCallback(onAlwaysDeniedAction, fallbackAction, 4));
        }
    }

    /**
     * The result goes to EqInitializer.INSTANCE. The toast is shown right after the request is
     * issued, whatever the user then does.
     */
    public static void requestOverlayPermission(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        String permission = "android.permission.SYSTEM_ALERT_WINDOW";
        FutureSource request = new FutureSource(activity);
        request.addPermission(permission);
        request.request(EqInitializer.INSTANCE);
        Context context = App.context;
        app.callbacks.ImageTypeParser.showToast(R.string.overlay_permission_needed);
    }

    /**
     * Both fallbacks return Unit and do nothing else, so a denial has no further effect here.
     */
    public static void requestBatteryOptimizationExemption(Activity activity, kotlin.jvm.functions.Function0 OnAlwaysDeniedAction) {
        kotlin.jvm.functions.Function0 fallbackAction = () -> Unit.INSTANCE;
        kotlin.jvm.functions.Function0 secondFallbackAction = () -> Unit.INSTANCE;
        Intrinsics.checkNotNullParameter(activity, "activity");
        String permission = "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS";
        FutureSource request = new FutureSource(activity);
        request.addPermission(permission);
        // Granted runs the caller's action; a denial runs the fallback, and the second one too when
        // the user chose not to be asked again.
        request.request(new ResourceListener() {
            @Override
            public void onGranted(ArrayList<?> permissions, boolean allGranted) {
                OnAlwaysDeniedAction.invoke();
            }

            @Override
            public void onDenied(ArrayList<?> permissions, boolean doNotAskAgain) {
                fallbackAction.invoke();
                if (doNotAskAgain) {
                    secondFallbackAction.invoke();
                }
            }
        });
    }

}
