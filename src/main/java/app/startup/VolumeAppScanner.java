/*
 * Coroutine body that refreshes audio-related state. It caps the equalizer level at 100 and
 * records the current music volume as a percentage. It then rebuilds
 * MusicPlayerPackages.recentPackages from two sources: the known player packages that are
 * installed, and every app that offers to open an audio file. invoke creates a fresh instance that
 * keeps the same App and runs invokeSuspend at once, and nothing in it suspends.
 */
package app.startup;

import app.callbacks.ImageTypeParser;
import app.compat.BackNavigationHelpers;
import engine.EffectType;
import engine.EqualizerEngine;
import app.equalizer.audio.AppConfigs;
import app.equalizer.audio.ConfigEntry;
import app.equalizer.audio.MusicPlayerPackages;
import app.equalizer.audio.VibrateConfig;

import equalizer.bassbooster.volume.sound.eq.App;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;

import java.util.List;
import java.util.Set;

public final class VolumeAppScanner extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Carries the App over, so the new instance reads the same application context.
        return new VolumeAppScanner(app, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        VolumeAppScanner scanner = (VolumeAppScanner) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        scanner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Any level of 100 or more is reset to 100 and the Loudness effect is notified. For
        // example, 130 becomes 100, and a level already at 100 is still re-set and notified.
        if (EqualizerEngine.getLevel() >= 100) {
            EqualizerEngine.setLevel(100);
            EqualizerEngine.notifyChanged(EffectType.Loudness);
        }
        VibrateConfig.isVibrateEnabled();
        // "audio" is the Context.AUDIO_SERVICE name. A null service skips the volume update.
        AudioManager audioManager = (AudioManager) app.getApplicationContext().getSystemService("audio");
        if (audioManager != null) {
            ConfigEntry volumeEntry = AppConfigs.getEnhancerVolumeWithHeadset();
            // Stream 3 is AudioManager.STREAM_MUSIC. Integer division truncates, so 7 out of a
            // maximum of 15 gives 700 / 15 = 46.
            int volume = audioManager.getStreamVolume(3) * 100 / audioManager.getStreamMaxVolume(3);
            volumeEntry.setValue(Integer.valueOf(volume));
        }
        Set recentPackages = MusicPlayerPackages.recentPackages;
        // Cleared first, so only packages found by this scan remain afterwards.
        recentPackages.clear();
        // Keep the known music players that are installed.
        for (String candidate : (Set<String>) MusicPlayerPackages.musicPlayerPackages) {
            try {
                // From API 33 the lookup passes the flags from
                // BackNavigationHelpers.getAppInfoFlags(). Earlier releases pass 128, which is
                // PackageManager.GET_META_DATA.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // A package that is not installed makes getApplicationInfo throw, and the
                    // catch below skips it. A null packageName also fails the check inside the try
                    // and is skipped the same way.
                    String installedName = ImageTypeParser.getContext().getPackageManager().getApplicationInfo(
                            candidate, BackNavigationHelpers.getAppInfoFlags()).packageName;
                    Intrinsics.checkNotNullExpressionValue(installedName, "packageName");
                    recentPackages.add(installedName);
                    continue;
                }
                String installedName = ImageTypeParser.getContext().getPackageManager().getApplicationInfo(
                        candidate, 128).packageName;
                Intrinsics.checkNotNullExpressionValue(installedName, "packageName");
                recentPackages.add(installedName);
            }
            catch (Exception e) {
                // Not installed; skip it.
            }
        }

        // Add every app that can open audio files.
        Intent intent = new Intent("android.intent.action.VIEW");
        // The query matches activities that declare they can view an audio/mp3 file URI. 65536 is
        // PackageManager.MATCH_DEFAULT_ONLY, which limits results to activities that accept the
        // default category.
        intent.setDataAndType(Uri.parse("file://"), "audio/mp3");
        PackageManager packageManager = ImageTypeParser.getContext().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 65536);
        Intrinsics.checkNotNullExpressionValue(activities, "queryIntentActivities(...)");
        for (ResolveInfo info : activities) {
            try {
                String label;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    label = ImageTypeParser.getContext().getPackageManager().getApplicationLabel(
                            ImageTypeParser.getContext().getPackageManager().getApplicationInfo(
                                    info.activityInfo.packageName, BackNavigationHelpers.getAppInfoFlags())).toString();
                } else {
                    label = ImageTypeParser.getContext().getPackageManager().getApplicationLabel(
                            ImageTypeParser.getContext().getPackageManager().getApplicationInfo(
                                    info.activityInfo.packageName, 128)).toString();
                }

                // An empty label fails both tests, because an empty string counts as blank. A
                // label of a single space passes on length, so any app with a non-empty label is
                // added.
                if (label.length() > 0 || !StringsKt.isBlank(label)) {
                    String packageName = info.activityInfo.packageName;
                    Intrinsics.checkNotNullExpressionValue(packageName, "packageName");
                    // recentPackages is a Set, so a player already added from the known list is
                    // not added twice.
                    recentPackages.add(packageName);
                }
            }
            catch (Exception e) {
                // Skip apps whose info can't be read.
            }
        }
        // Returns Unit once both passes finish. A failing lookup skips only that one package and
        // does not end the scan.
        return Unit.INSTANCE;
    }
    public final App app;

    public VolumeAppScanner(App app, Continuation completion) {
        super(2, completion);
        this.app = app;
    }
}
