/*
 * Requests a set of permissions from an activity and reports to a ResourceListener which ones
 * ended up granted or denied. addPermission collects names, and request drops the ones already
 * granted; if none remain, the callback hears at once. Otherwise one activity-result launcher is
 * registered, either for the settings page of the first missing permission or for the runtime
 * dialog with all missing ones. When that result arrives, the launcher unregisters itself and
 * report checks every missing permission again through isGranted, so the outcome rests on the live
 * state, not on what the result carried.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.support.ResourceListener;

/**
 * Asks for permissions and tells a ResourceListener the outcome. Runtime permissions go through
 * the system dialog; overlay, notification access and battery optimisation through their settings
 * page, checked again on return.
 */
public final class FutureSource {
    /**
     * Counter shared by all instances that makes each registry key distinct, e.g. "FutureSource1",
     * "FutureSource2", so concurrent requests do not replace each other's launcher.
     */
    private static final AtomicInteger KEYS = new AtomicInteger();
    private final Activity activity;
    private final ArrayList<String> permissions = new ArrayList<>();

    public FutureSource(Activity activity) {
        this.activity = activity;
    }

    public FutureSource addPermission(String permission) {
        permissions.add(permission);
        return this;
    }

    public static void requestPermission(Activity activity, String permission, ResourceListener callback) {
        new FutureSource(activity).addPermission(permission).request(callback);
    }

    public static boolean checkPermission(Context context, String permission) {
        return isGranted(context, permission);
    }

    /**
     * Below API 33, POST_NOTIFICATIONS is decided by whether notifications are enabled; from 33 on
     * it falls through to the ordinary runtime check.
     */
    public static boolean isGranted(Context context, String permission) {
        switch (permission) {
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return Settings.canDrawOverlays(context);
            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isIgnoringBatteryOptimizations(context.getPackageName());
            case "android.permission.POST_NOTIFICATIONS":
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /**
     * Returns null for any permission handled by the runtime dialog; request and report both use
     * that null to tell the two paths apart.
     */
    private static Intent settingsPage(Context context, String permission) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        switch (permission) {
            case "android.permission.SYSTEM_ALERT_WINDOW":
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
            case "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE":
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS":
                return new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, uri);
            default:
                return null;
        }
    }

    /** Granted ones are reported at once; the rest are asked for (the activity must be a ComponentActivity). */
    public void request(ResourceListener callback) {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) missing.add(permission);
        }
        if (missing.isEmpty()) {
            // The callback gets a copy of the requested list, with allGranted true.
            if (callback != null) callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        // Throws ClassCastException if the activity is not a ComponentActivity, since the result
        // registry is only reached through it.
        ComponentActivity host = (ComponentActivity) activity;
        String key = "FutureSource" + KEYS.incrementAndGet();
        // Only the first missing permission decides the path; e.g. missing [CAMERA,
        // SYSTEM_ALERT_WINDOW] goes to the runtime dialog with both names.
        Intent page = settingsPage(activity, missing.get(0));
        // One-element array so the result lambda, built before the launcher exists, can still
        // reach it to unregister.
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        if (page != null) {
            // Registered without a lifecycle owner, so the entry stays until the result callback
            // calls unregister.
            ActivityResultLauncher<Intent> settings = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> {
                        launcher[0].unregister();
                        report(callback, missing);
                    });
            launcher[0] = settings;
            settings.launch(page);
        } else {
            ActivityResultLauncher<String[]> runtime = host.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        launcher[0].unregister();
                        report(callback, missing);
                    });
            launcher[0] = runtime;
            runtime.launch(missing.toArray(new String[0]));
        }
    }

    private void report(ResourceListener callback, ArrayList<String> asked) {
        if (callback == null) return;
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        boolean doNotAskAgain = false;
        for (String permission : asked) {
            if (isGranted(activity, permission)) {
                granted.add(permission);
            } else {
                denied.add(permission);
                // A denial counts as do-not-ask-again only for a runtime permission whose
                // rationale would not be shown; permissions with a settings page never set it.
                doNotAskAgain |= settingsPage(activity, permission) == null
                        && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        // Both callbacks may fire for one request: asked [A, B] with A granted and B denied gives
        // onGranted([A], false), then onDenied([B], flag).
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, doNotAskAgain);
    }
}
