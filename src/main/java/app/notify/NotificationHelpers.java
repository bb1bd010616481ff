package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebSettings;

import com.bytedance.sdk.openadsdk.oem.IPBroadcastReceiver;

public abstract class NotificationHelpers {

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static void registerExportedReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static android.app.NotificationChannel getAvailabilityChannel(
            android.app.NotificationManager manager
    ) {
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static android.app.NotificationChannel createOfflineChannel(int importance) {
        return new android.app.NotificationChannel(
                "offline_notification_channel",
                "AdMob Offline Notifications",
                importance
        );
    }

    public static android.app.NotificationChannel getOfflineChannel(
            android.app.NotificationManager manager
    ) {
        return manager.getNotificationChannel("offline_notification_channel");
    }

    public static android.app.NotificationChannel createFcmFallbackChannel(String name) {
        return new android.app.NotificationChannel(
                "fcm_fallback_notification_channel",
                name,
                3
        );
    }

    public static JobWorkItem createWorkItem(Intent work) {
        return new JobWorkItem(work);
    }

    public static void noop() {}

    public static void hideBadge(android.app.NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void enqueueWorkItem(
            JobScheduler scheduler,
            JobInfo jobInfo,
            JobWorkItem work
    ) {
        scheduler.enqueue(jobInfo, work);
    }

    public static void registerNotExportedReceiver(
            Context context,
            BroadcastReceiver receiver,
            IntentFilter filter
    ) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void registerAdReceiver(
            Context context,
            IPBroadcastReceiver receiver,
            IntentFilter filter
    ) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void disableSafeBrowsing(WebSettings settings) {
        settings.setSafeBrowsingEnabled(false);
    }

    public static android.app.NotificationChannel getFcmFallbackChannel(
            android.app.NotificationManager manager
    ) {
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static android.app.NotificationChannel createAvailabilityChannel(String name) {
        return new android.app.NotificationChannel(
                "com.google.android.gms.availability",
                name,
                4
        );
    }
}
