/*
 * Builds and updates the custom equalizer notification. Static fields hold the builder, a large
 * and a small RemoteViews, the on/off switch bitmaps and the currently highlighted level view.
 * Each update method edits those views in place and can repost under id 1244. The other methods
 * dereference remoteView, smallRemoteView, builder and notificationManager without checks, so init
 * must run before any of them. builder and notificationManager are not created here and must be
 * assigned beforehand. buildNotification pulls level, on/off state and preset name from
 * EqualizerEngine.
 */
package app.control.binder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import android.graphics.drawable.Drawable;

import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset;

import engine.EqualizerEngine;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.R;

import app.util.DimenUtils;
import billing.VipManager;
import kotlin.ResultKt;

public final class NotificationUi {
    public static NotificationManager notificationManager;
    public static RemoteViews remoteView;
    public static RemoteViews smallRemoteView;
    public static NotificationCompat.Builder builder;
    /**
     * Shown as the switch image while the engine is enabled, and defaultBitmap while it is
     * disabled. Either stays null if its drawable is missing, and buildNotification then leaves
     * the image as it was.
     */
    public static Bitmap presetBitmap;
    public static Bitmap defaultBitmap;
    /**
     * Id of the level button that last got the selected background, or null before the first
     * match. updateProgress resets that button before marking a new one.
     */
    public static Integer lastProgressViewId;

    /**
     * Sets up the builder and both RemoteViews (the builder must be set first); run once at start
     * through ActionHandler kind 12.
     */
    public static void init(Context context) {
        Drawable switchOnDrawable = ContextCompat.getDrawable(context, R.drawable.eq_switch_on);
        // setImageViewBitmap takes a Bitmap, so each switch drawable is rasterised once here at
        // its intrinsic size.
        presetBitmap = switchOnDrawable == null ? null : DrawableKt.toBitmap(switchOnDrawable, switchOnDrawable.getIntrinsicWidth(), switchOnDrawable.getIntrinsicHeight(), null);
        Drawable switchOffDrawable = ContextCompat.getDrawable(context, R.drawable.eq_switch_off);
        defaultBitmap = switchOffDrawable == null ? null : DrawableKt.toBitmap(switchOffDrawable, switchOffDrawable.getIntrinsicWidth(), switchOffDrawable.getIntrinsicHeight(), null);

        // With sound, vibration and lights cleared, alert-once set and the notification ongoing,
        // frequent reposts stay silent and the notification is not dismissed by the user.
        builder.setVibrate(null);
        builder.setSound(null);
        builder.setLights(0, 0, 0);
        builder.setSmallIcon(R.drawable.ic_notification);
        Drawable launcherDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher);
        int size = (int) DimenUtils.dpToPx(48f);
        Bitmap largeIcon = launcherDrawable == null ? null : DrawableKt.toBitmap(launcherDrawable, size, size, null);
        builder.setLargeIcon(largeIcon);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        builder.setDefaults(0);
        builder.setPriority(0);

        Intent notificationIntent = new Intent().setClassName(context, "equalizer.bassbooster.volume.sound.eq.ui.activity.SplashActivity");
        notificationIntent.putExtra("startFragment", 0);
        // From Android 12 on, a PendingIntent must state its mutability.
        int pendingIntentCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // With request code 1 and FLAG_UPDATE_CURRENT, a rerun of init updates the same
        // PendingIntent instead of adding another.
        builder.setContentIntent(PendingIntent.getActivity(context, 1, notificationIntent, pendingIntentCode));
        remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_eq_big);
        smallRemoteView = new RemoteViews(context.getPackageName(), R.layout.notification_eq_small);
        builder.setCustomBigContentView(remoteView);
        builder.setCustomContentView(smallRemoteView);

        // Close and switch are wired on the big view. The small view only gets close, set at the
        // end of init.
        setButtonIntent(remoteView, context, R.id.fl_shut, "intent_action_close");
        setButtonIntent(remoteView, context, R.id.fl_switch, "intent_action_switch");

        setButtonIntent(remoteView, context, R.id.tv_el, "intent_action_eq");
        setButtonIntent(remoteView, context, R.id.tv_bass, "intent_action_vb");

        // voice
        setButtonIntent(remoteView, context, R.id.tvMode0, "intent_action_voice_mute");
        setButtonIntent(remoteView, context, R.id.tvMode30, "intent_action_voice_30");
        setButtonIntent(remoteView, context, R.id.tvMode60, "intent_action_voice_60");
        setButtonIntent(remoteView, context, R.id.tvMode100, "intent_action_voice_100");
        setButtonIntent(remoteView, context, R.id.tvMode125, "intent_action_voice_125");
        setButtonIntent(remoteView, context, R.id.tvMode150, "intent_action_voice_150");

        // The VIP state must be loaded before it is read; the PRO controls show for non-VIP users.
        VipManager.ensureInitialized();
        // Passing false means init posts nothing; the first post comes from buildNotification.
        setControlsVisible(context, !VipManager.isVip(), false);
        setButtonIntent(smallRemoteView, context, R.id.fl_shut, "intent_action_close");
    }

    /**
     * Every broadcast PendingIntent here uses request code 0 and differs only by action string.
     * FLAG_UPDATE_CURRENT therefore reuses the existing one for an action instead of adding
     * another.
     */
    public static void setButtonIntent(RemoteViews remoteViews, Context context, int viewId, String action) {
        // Explicit package: the receiver is registered as not exported.
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        PendingIntent pending;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pending = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteViews.setOnClickPendingIntent(viewId, pending);
    }

    /**
     * When visible, the PRO indicator and both PRO arrows show, and the 175, 200, previous and
     * next buttons open MainActivity. When hidden, those four buttons broadcast their own actions
     * instead. Each call rebinds all four, so it fully replaces the previous state.
     */
    public static void setControlsVisible(Context context, boolean visible, boolean updateNotification) {
        if (visible) {
            remoteView.setViewVisibility(R.id.btn_levelIndicatorPro, View.VISIBLE);
            remoteView.setViewVisibility(R.id.btnPrevEqProNotif, View.VISIBLE);
            remoteView.setViewVisibility(R.id.btnNextEqProNotif, View.VISIBLE);

            bindActivityClick(context, R.id.tvMode175);
            bindActivityClick(context, R.id.tvMode200);
            bindActivityClick(context, R.id.btnPrevEq);
            bindActivityClick(context, R.id.btnNextEq);
        } else {
            remoteView.setViewVisibility(R.id.btn_levelIndicatorPro, View.GONE);
            remoteView.setViewVisibility(R.id.btnPrevEqProNotif, View.GONE);
            remoteView.setViewVisibility(R.id.btnNextEqProNotif, View.GONE);

            setButtonIntent(remoteView, context, R.id.tvMode175, "intent_action_voice_175");
            setButtonIntent(remoteView, context, R.id.tvMode200, "intent_action_voice_max");
            setButtonIntent(remoteView, context, R.id.btnPrevEq, "intent_action_eq_previous");
            setButtonIntent(remoteView, context, R.id.btnNextEq, "intent_action_eq_next");
        }

        // Only pass true after init, since it reposts the whole notification under 1244.
        if (updateNotification) {
            notificationManager.notify(1244, builder.build());
        }
    }

    /**
     * Updates level, switch image and preset name without intermediate posts, then posts once and
     * returns the notification for startForeground. In headset mode the headset level is shown
     * instead of the engine level.
     */
    public static Notification buildNotification() {
        if (App.headsetMode) {
            updateProgress(EqualizerEngine.headsetLevel, false);
        } else {
            updateProgress(EqualizerEngine.getLevel(), false);
        }

        Bitmap bmp = EqualizerEngine.eqEnabled ? presetBitmap : defaultBitmap;
        if (bmp != null) {
            remoteView.setImageViewBitmap(R.id.iv_eq_background, bmp);
        }

        updatePresetName(false);

        Notification notification = builder.build();
        // With FLAG_ONLY_ALERT_ONCE, re-posting under 1244 does not alert again; the ongoing flag
        // stays.
        notification.flags |= Notification.FLAG_ONLY_ALERT_ONCE;

        try {
            notificationManager.notify(1244, notification);
        } catch (Throwable e) {
            // A failure to post is wrapped and discarded, so the caller still gets the
            // notification for startForeground.
            ResultKt.createFailure(e);
        }
        return notification;
    }

    // ✨ Helper: Bind Activity Intent
    public static void bindActivityClick(Context context, int viewId) {
        Intent intent = new Intent().setClassName(context, "equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity");
        intent.putExtra("click_btn_id", viewId);
        intent.putExtra("startFragment", 3);

        PendingIntent activityPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activityPendingIntent = PendingIntent.getActivity(context, viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            activityPendingIntent = PendingIntent.getActivity(context, viewId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        remoteView.setOnClickPendingIntent(viewId, activityPendingIntent);
    }

    /**
     * Both views get the same current preset name. A built-in preset named x is looked up as the
     * string resource name_eq_preset_x, and the raw name is kept when no such resource exists
     * (getIdentifier returns 0). No preset, or a null name, gives empty text.
     */
    public static void updatePresetName(boolean notify) {
        // Update Main Preset Name
        EqParameterListPreset preset = EqualizerEngine.currentPreset;
        String presetName;
        if (preset != null) {
            presetName = preset.getName();
            if (preset.isBuiltIn()) {
                // Built-in presets have a translated name in the string resources
                int identifier = App.context.getResources()
                        .getIdentifier("name_eq_preset_" + presetName, "string", App.context.getPackageName());
                if (identifier > 0) {
                    presetName = App.context.getString(identifier);
                }
            }
            if (presetName == null) {
                presetName = "";
            }
        } else {
            presetName = "";
        }
        remoteView.setTextViewText(R.id.txtPreset, presetName);

        // Update Small Preset Name
        String smallPresetName = "";
        EqParameterListPreset smallPreset = EqualizerEngine.currentPreset;
        if (smallPreset != null) {
            String name = smallPreset.getName();
            if (smallPreset.isBuiltIn()) {
                int identifier = App.context.getResources()
                        .getIdentifier("name_eq_preset_" + name, "string", App.context.getPackageName());
                if (identifier > 0) {
                    name = App.context.getString(identifier);
                }
            }
            if (name != null) {
                smallPresetName = name;
            }
        }
        smallRemoteView.setTextViewText(R.id.well_text_small, smallPresetName);

        if (notify) {
            notificationManager.notify(1244, builder.build());
        }
    }

    /**
     * Restores the last marked button, then marks the one for levelPercent. Only 0, 30, 60, 100,
     * 125, 150, 175 and 200 have buttons. For 80, the old mark is cleared, nothing new is marked,
     * lastProgressViewId keeps the old id, and both texts read 80%.
     */
    public static void updateProgress(int levelPercent, boolean notify) {
        // Reset previous selection
        if (lastProgressViewId != null) {
            remoteView.setInt(lastProgressViewId, "setBackgroundResource", R.drawable.mode_item_background_no_corner);
        }

        int currentId = 0;
        switch (levelPercent) {
            case 0:
                currentId = R.id.tvMode0;
                break;
            case 30:
                currentId = R.id.tvMode30;
                break;
            case 60:
                currentId = R.id.tvMode60;
                break;
            case 100:
                currentId = R.id.tvMode100;
                break;
            case 125:
                currentId = R.id.tvMode125;
                break;
            case 150:
                currentId = R.id.tvMode150;
                break;
            case 175:
                currentId = R.id.tvMode175;
                break;
            case 200:
                currentId = R.id.tvMode200;
                break;
        }

        if (currentId != 0) {
            remoteView.setInt(currentId, "setBackgroundResource", R.drawable.mode_item_background);
            lastProgressViewId = currentId;
        }

        remoteView.setTextViewText(R.id.levelTextProNotif, levelPercent + "%");
        smallRemoteView.setTextViewText(R.id.tv_progress_small, levelPercent + "%");

        if (notify) {
            notificationManager.notify(1244, builder.build());
        }
    }
}
