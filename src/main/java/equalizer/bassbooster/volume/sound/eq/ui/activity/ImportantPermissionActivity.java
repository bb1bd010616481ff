/*
 * Shows a permission checklist (battery optimisation exemption, notification listener access,
 * posting notifications, microphone) and keeps each row's state in step with the system. onResume
 * re-reads every grant, so coming back from a system dialog or settings screen refreshes the rows.
 * For each row, a granted state hides the tappable allow text and shows the indicator image, and a
 * missing grant does the reverse. A tap on an allow text logs a "permission_page_click" event
 * naming the row, then starts the matching request. A bottom banner in clAdapterBannerAd is loaded
 * unless the user is ad-free, and AdCallbackBridge pauses, resumes and destroys it with the
 * activity.
 */
package equalizer.bassbooster.volume.sound.eq.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import app.runner.TaskRunnable;

import placement.AdPlacement;

import app.messaging.FutureSource;

import app.callbacks.ImageTypeParser;



import talnoto.ImportantPermissionCallback;
import talnoto.InitFlagCoroutine;
import talnoto.NotificationAccessWatcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.gms.ads.AdView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import equalizer.bassbooster.volume.sound.eq.App;
import equalizer.bassbooster.volume.sound.eq.databinding.ActivityImportantPermissionBinding;
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;


import billing.AdFreeState;

import app.equalizer.audio.PermissionPromptConfig;
import app.equalizer.audio.PermissionCallback;
import app.equalizer.audio.PermissionHelper;
import app.equalizer.audio.ConfigEntry;
import app.equalizer.audio.SwitchValueProvider;

import utils.ResultCallback;

import analytics.Analytics;

import app.startup.StartupValueFactory;

import adconfig.AdConstants;

import app.bridge.AdCallbackBridge;

import statusbar.StatusBarHelper;

/**
 * onClickView handles exactly the six views that getClickViews returns, matching each with equals,
 * so a view added to one list needs a branch in the other.
 */
public final class ImportantPermissionActivity extends BaseActivity<ActivityImportantPermissionBinding> {
    public static final int STABLE_FLAGS;
    public AdView adView;

    static {
        // STABLE_FLAGS gets its value here, and DEFAULT_INDEX is then copied from it.
        STABLE_FLAGS = 0;
    }

    /** The name TaskRunnable's banner case reads STABLE_FLAGS by. */
    public static final int DEFAULT_INDEX = STABLE_FLAGS;

    public ImportantPermissionActivity() {
        LazyKt.lazy(new ImportantPermissionCallback(this, 2));
    }

    /**
     * A static method cannot call super on another instance, so this calls the private
     * superOnBackPressed helper. Outside code can then reach the base back behaviour, which
     * onBackPressed here replaces with an interstitial.
     */
    public static void callSuperBackPressed(ImportantPermissionActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, so the status bar helper and the system UI flags act on a
        // window the base class has already set up.
        super.onCreate(savedInstanceState);
        StatusBarHelper.setup(this);
        // immersive sticky, hidden navigation, stable layout
        getWindow().getDecorView().setSystemUiVisibility(4866);
    }

    /**
     * Nothing is loaded up front, because every row state is read fresh in onResume.
     */
    @Override
    public final void initData() {
    }

    @Override
    public final void initView() {
        // init runs before isAdFree, so the check sees the initialised ad-free state rather than a
        // default.
        AdFreeState.init();
        if (AdFreeState.isAdFree()) {
            // When ad-free, the whole banner container is removed, not just the ad slot inside it.
            ConstraintLayout clBanner = this.getBinding().clBanner;
            Intrinsics.checkNotNullExpressionValue(clBanner, "clBanner");
            ResultCallback.gone(clBanner);
        } else {
            // The banner task is posted to the ad container's queue, so it runs after initView
            // returns rather than inline.
            this.getBinding().clAdapterBannerAd.post(new TaskRunnable(this, 16));
        }

        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        kotlinx.coroutines.CoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        // Runs on the IO dispatcher inside the lifecycle scope, so it is cancelled if the activity
        // is destroyed first.
        BuildersKt.launch(lifecycleScope, kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitFlagCoroutine(2, null));
    }

    @Override
    public final void onBackPressed() {
        // Back, from the system or from ivBack, never calls super directly. It shows the
        // interstitial tagged "Inter_Permission", and leaving the screen is left to the callback
        // passed here.
        AdPlacement showPlacement = AdConstants.Equalizer_Inter_B_Other;
        Intrinsics.checkNotNullExpressionValue(showPlacement, "Equalizer_Inter_B_Other");
        showInterstitial(showPlacement, "Inter_Permission", new ImportantPermissionCallback(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing the banner with the activity keeps it from refreshing while the screen is not
        // visible.
        AdCallbackBridge.getInstance().pauseBanner(this.getBinding().clAdapterBannerAd);
    }

    @Override
    public final void onResume() {
        // Every grant is re-read on each resume, because requests finish outside this activity and
        // return here through the lifecycle.
        super.onResume();
        AdCallbackBridge.getInstance().resumeBanner(this.getBinding().clAdapterBannerAd);
        kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
        Context context = App.context;
        // Checked against the application context from ImageTypeParser rather than this activity;
        // 1 means granted and 0 means not granted.
        int batteryState = FutureSource.isGranted(ImageTypeParser.getContext(), "android.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS") ? 1 : 0;
        if (batteryState != -1) {
            // Not granted: show the allow text so the user can tap it, and hide the granted image.
            if (batteryState != 1) {
                TextView tvIgnoreBatteryAllow = this.getBinding().tvIgnoreBatteryAllow;
                Intrinsics.checkNotNullExpressionValue(tvIgnoreBatteryAllow, "tvIgnoreBatteryAllow");
                ResultCallback.show(tvIgnoreBatteryAllow);
                ImageView ivIgnoreBatteryAllow = this.getBinding().ivIgnoreBatteryAllow;
                Intrinsics.checkNotNullExpressionValue(ivIgnoreBatteryAllow, "ivIgnoreBatteryAllow");
                ResultCallback.hide(ivIgnoreBatteryAllow);
            } else {
                TextView tvIgnoreBatteryAllow = this.getBinding().tvIgnoreBatteryAllow;
                Intrinsics.checkNotNullExpressionValue(tvIgnoreBatteryAllow, "tvIgnoreBatteryAllow");
                ResultCallback.hide(tvIgnoreBatteryAllow);
                ImageView ivIgnoreBatteryAllow = this.getBinding().ivIgnoreBatteryAllow;
                Intrinsics.checkNotNullExpressionValue(ivIgnoreBatteryAllow, "ivIgnoreBatteryAllow");
                ResultCallback.show(ivIgnoreBatteryAllow);
            }
        } else {
            ConstraintLayout clIgnoreBattery = this.getBinding().clIgnoreBattery;
            Intrinsics.checkNotNullExpressionValue(clIgnoreBattery, "clIgnoreBattery");
            ResultCallback.gone(clIgnoreBattery);
        }

        // Listener access is a settings toggle rather than a runtime grant, so it comes from
        // PermissionHelper instead of FutureSource.isGranted.
        if (PermissionHelper.hasNotificationAccess()) {
            TextView tvNotificationAccessAllow = this.getBinding().tvNotificationAccessAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationAccessAllow, "tvNotificationAccessAllow");
            ResultCallback.hide(tvNotificationAccessAllow);
            ImageView ivNotificationAccessAllowed = this.getBinding().ivNotificationAccessAllowed;
            Intrinsics.checkNotNullExpressionValue(ivNotificationAccessAllowed, "ivNotificationAccessAllowed");
            ResultCallback.show(ivNotificationAccessAllowed);
        } else {
            TextView tvNotificationAccessAllow = this.getBinding().tvNotificationAccessAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationAccessAllow, "tvNotificationAccessAllow");
            ResultCallback.show(tvNotificationAccessAllow);
            ImageView ivNotificationAccessAllowed = this.getBinding().ivNotificationAccessAllowed;
            Intrinsics.checkNotNullExpressionValue(ivNotificationAccessAllowed, "ivNotificationAccessAllowed");
            ResultCallback.hide(ivNotificationAccessAllowed);
        }

        // POST_NOTIFICATIONS drives two rows at once, so both notification bar rows always show
        // the same state.
        if (FutureSource.isGranted(this, "android.permission.POST_NOTIFICATIONS")) {
            TextView tvNotificationBarAllow = this.getBinding().tvNotificationBarAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationBarAllow, "tvNotificationBarAllow");
            ResultCallback.hide(tvNotificationBarAllow);
            ImageView ivNotificationBarAllow = this.getBinding().ivNotificationBarAllow;
            Intrinsics.checkNotNullExpressionValue(ivNotificationBarAllow, "ivNotificationBarAllow");
            ResultCallback.show(ivNotificationBarAllow);
            TextView tvNotificationBarSecondAllow = this.getBinding().tvNotificationBarSecondAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationBarSecondAllow, "tvNotificationBarSecondAllow");
            ResultCallback.hide(tvNotificationBarSecondAllow);
            ImageView ivNotificationBarSecondAllowed = this.getBinding().ivNotificationBarSecondAllowed;
            Intrinsics.checkNotNullExpressionValue(ivNotificationBarSecondAllowed, "ivNotificationBarSecondAllowed");
            ResultCallback.show(ivNotificationBarSecondAllowed);
        } else {
            TextView tvNotificationBarAllow = this.getBinding().tvNotificationBarAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationBarAllow, "tvNotificationBarAllow");
            ResultCallback.show(tvNotificationBarAllow);
            ImageView ivNotificationBarAllow = this.getBinding().ivNotificationBarAllow;
            Intrinsics.checkNotNullExpressionValue(ivNotificationBarAllow, "ivNotificationBarAllow");
            ResultCallback.hide(ivNotificationBarAllow);
            TextView tvNotificationBarSecondAllow = this.getBinding().tvNotificationBarSecondAllow;
            Intrinsics.checkNotNullExpressionValue(tvNotificationBarSecondAllow, "tvNotificationBarSecondAllow");
            ResultCallback.show(tvNotificationBarSecondAllow);
            ImageView ivNotificationBarSecondAllowed = this.getBinding().ivNotificationBarSecondAllowed;
            Intrinsics.checkNotNullExpressionValue(ivNotificationBarSecondAllowed, "ivNotificationBarSecondAllowed");
            ResultCallback.hide(ivNotificationBarSecondAllowed);
        }

        // The microphone row follows the RECORD_AUDIO runtime grant, checked against this
        // activity.
        if (FutureSource.isGranted(this, "android.permission.RECORD_AUDIO")) {
            TextView tvMicrophoneAllow = this.getBinding().tvMicrophoneAllow;
            Intrinsics.checkNotNullExpressionValue(tvMicrophoneAllow, "tvMicrophoneAllow");
            ResultCallback.hide(tvMicrophoneAllow);
            ImageView ivMicrophoneAllow = this.getBinding().ivMicrophoneAllow;
            Intrinsics.checkNotNullExpressionValue(ivMicrophoneAllow, "ivMicrophoneAllow");
            ResultCallback.show(ivMicrophoneAllow);
        } else {
            TextView tvMicrophoneAllow = this.getBinding().tvMicrophoneAllow;
            Intrinsics.checkNotNullExpressionValue(tvMicrophoneAllow, "tvMicrophoneAllow");
            ResultCallback.show(tvMicrophoneAllow);
            ImageView ivMicrophoneAllow = this.getBinding().ivMicrophoneAllow;
            Intrinsics.checkNotNullExpressionValue(ivMicrophoneAllow, "ivMicrophoneAllow");
            ResultCallback.hide(ivMicrophoneAllow);
        }
    }

    @Override
    public void onClickView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Base click handling runs before this row dispatch.
        super.onClickView(view);
        ActivityImportantPermissionBinding viewBinding = this.getBinding();
        if (view.equals(viewBinding.ivBack)) {
            this.onBackPressed();
        } else if (view.equals(viewBinding.tvNotificationBarAllow)) {
            Analytics.logEventValue("permission_page_click", "notification_shutdown");
            // Both notification bar rows request the same permission. They differ only in the
            // analytics value and the StartupValueFactory selector (6 here, 7 below).
            PermissionHelper.requestNotificationPermission(this, new StartupValueFactory(6));
        } else if (view.equals(viewBinding.tvNotificationBarSecondAllow)) {
            Analytics.logEventValue("permission_page_click", "notification_adjust");
            PermissionHelper.requestNotificationPermission(this, new StartupValueFactory(7));
        } else if (view.equals(viewBinding.tvMicrophoneAllow)) {
            Analytics.logEventValue("permission_page_click", "microphone");
            kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
            StartupValueFactory onGrantedAction = new StartupValueFactory(8);
            SwitchValueProvider onDeniedAction = new SwitchValueProvider(2);
            // The lazily built doNotAskMicrophone entry picks the request path. When true, the
            // static request is used with PermissionCallback mode 0; otherwise a FutureSource
            // builder with RECORD_AUDIO added is used with mode 1. Both paths share the same
            // granted and denied actions.
            if ((Boolean) ((ConfigEntry) ((kotlin.Lazy) PermissionPromptConfig.doNotAskMicrophone).getValue()).getValue()) {
                FutureSource.requestPermission(this, "android.permission.RECORD_AUDIO", new PermissionCallback(onGrantedAction, onDeniedAction, 0));
            } else {
                FutureSource permissionRequest = new FutureSource(this);
                permissionRequest.addPermission("android.permission.RECORD_AUDIO");
                permissionRequest.request(new PermissionCallback(onGrantedAction, onDeniedAction, 1));
            }
        } else if (view.equals(viewBinding.tvIgnoreBatteryAllow)) {
            Analytics.logEventValue("permission_page_click", "battery");
            // The battery exemption goes through PermissionHelper with selector 9, and its row is
            // refreshed on the next onResume.
            PermissionHelper.requestBatteryOptimizationExemption(this, new StartupValueFactory(9));
        } else if (view.equals(viewBinding.tvNotificationAccessAllow)) {
            Analytics.logEventValue("permission_page_click", "notification_access");
            kotlinx.coroutines.CoroutineScope scope = PermissionHelper.scope;
            ImportantPermissionCallback onGrantedAction = new ImportantPermissionCallback(this, 1);
            SwitchValueProvider onDeniedAction = new SwitchValueProvider(2);
            // The request goes through FutureSource with PermissionCallback mode 2, and the
            // granted action here is an ImportantPermissionCallback rather than a
            // StartupValueFactory.
            FutureSource.requestPermission(this, "android.permission.BIND_NOTIFICATION_LISTENER_SERVICE", new PermissionCallback(onGrantedAction, onDeniedAction, 2));
            // EmptyCoroutineContext keeps the lifecycle scope's own dispatcher. The watcher is
            // therefore cancelled together with the activity.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationAccessWatcher(this, null));
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, so the base teardown runs after the ad
        // has been released.
        AdCallbackBridge.getInstance().destroyBanner(this.getBinding().clAdapterBannerAd);
        super.onDestroy();
    }

    @Override
    public final View[] getClickViews() {
        ImageView ivBack = this.getBinding().ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        TextView tvMicrophoneAllow = this.getBinding().tvMicrophoneAllow;
        Intrinsics.checkNotNullExpressionValue(tvMicrophoneAllow, "tvMicrophoneAllow");
        TextView tvIgnoreBatteryAllow = this.getBinding().tvIgnoreBatteryAllow;
        Intrinsics.checkNotNullExpressionValue(tvIgnoreBatteryAllow, "tvIgnoreBatteryAllow");
        TextView tvNotificationAccessAllow = this.getBinding().tvNotificationAccessAllow;
        Intrinsics.checkNotNullExpressionValue(tvNotificationAccessAllow, "tvNotificationAccessAllow");
        TextView tvNotificationBarAllow = this.getBinding().tvNotificationBarAllow;
        Intrinsics.checkNotNullExpressionValue(tvNotificationBarAllow, "tvNotificationBarAllow");
        TextView tvNotificationBarSecondAllow = this.getBinding().tvNotificationBarSecondAllow;
        Intrinsics.checkNotNullExpressionValue(tvNotificationBarSecondAllow, "tvNotificationBarSecondAllow");
        return new View[]{ivBack, tvMicrophoneAllow, tvIgnoreBatteryAllow, tvNotificationAccessAllow,
                tvNotificationBarAllow, tvNotificationBarSecondAllow};
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
