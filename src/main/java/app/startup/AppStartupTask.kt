/*
 * Runs the app's startup sequence in a fixed order. It stores the App in static holders, then
 * fills a ServiceConfig and installs it on the ServiceRegistry. It launches two initialization
 * coroutines on the IO dispatcher and sets up playback tracking on MediaKeyController. It then
 * creates the notification manager, channel and builder on NotificationUi, and starts the
 * equalizer and loudness work before registering the process and activity lifecycle observers.
 * Most steps write to shared singletons rather than returning values, so later steps read what
 * earlier ones stored.
 */
package app.startup

import adbase.AdCallbacks
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.equalizer.audio.RegisterReceiversCoroutine as AudioStartupTask
import app.equalizer.audio.EqInitializer
import app.equalizer.audio.LoudnessGainController
import audio.LoudnessStartupTask
import app.equalizer.audio.MediaKeyController
import app.equalizer.audio.PlaybackConfigCallback
import channels.NotificationChannels
import app.callbacks.ActionHandler
import app.callbacks.ImageTypeParser
import compat.AudioCompat
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.AppOnCreateObserver
import equalizer.bassbooster.volume.sound.eq.R
import handlers.ConfigCallbacks
import app.notify.NotificationHelpers
import initializers.ConfigInitializer
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.CoroutineLauncher
import app.messaging.ActivityTracker
import app.control.binder.NotificationUi
import registry.ServiceRegistry
import settings.ServiceConfig
import tasks.TaskRunner

internal suspend fun runAppStartupTask(app: App, scope: CoroutineScope) {
    App.prepare(app)
    // context keeps any earlier value; instance is always overwritten.
    if (App.context == null) {
        App.context = app
    }
    App.instance = app

    CoroutineLauncher.execute(AppStartupCoroutine(app, null))

    ImageTypeParser.getApp()
    val registry = ServiceRegistry.instance
    val config = ServiceConfig()
    // XOR-decodes the configuration string with a repeating mask
    val encoded = byteArrayOf(11, 94, -38, -41, 26, -103, 82, -74, 10, 67, -55, -48, 26)
    val mask = byteArrayOf(109, 49, -88, -76, 127, -58, 39, -58)
    var maskIndex = 0
    var index = 0
    // The mask has 8 bytes and the data 13, so maskIndex wraps: bytes 0–7 use mask[0]–mask[7] and
    // bytes 8–12 reuse mask[0]–mask[4]; the array is changed in place before being read as UTF-8.
    while (index < 13) {
        if (maskIndex >= 8) {
            maskIndex = 0
        }
        encoded[index] = (encoded[index].toInt() xor mask[maskIndex].toInt()).toByte()
        index++
        maskIndex++
    }
    config.key = String(encoded, StandardCharsets.UTF_8)
    config.handler = ConfigCallbacks(14)
    config.callback = AdCallbacks(13)
    registry.initializer = ConfigInitializer(config, 8)

    // Both launches return at once and this function never waits for them, so nothing below may
    // assume they have finished.
    scope.launch(Dispatchers.IO, block = AdmobInitCoroutine(app))
    scope.launch(Dispatchers.IO, block = OwnPrivacyInitCoroutine(2))

    val currentApp = ImageTypeParser.getApp()
    // The playback-callback calls used here exist only from API 26 (O); older releases instead get
    // message 101 on the MediaKeyController handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // A callback left from an earlier run is unregistered before the new one replaces it, so
        // repeated runs do not leave the old one registered alongside it.
        MediaKeyController.playbackCallback?.let { playbackCallback ->
            MediaKeyController.getAudioManager().unregisterAudioPlaybackCallback(playbackCallback)
        }
        MediaKeyController.playbackCallback = PlaybackConfigCallback()
        val manager = MediaKeyController.getAudioManager()
        AudioCompat.registerPlaybackCallback(manager, MediaKeyController.playbackCallback!!)
        val activePlaybackConfigurations: List<android.media.AudioPlaybackConfiguration> =
            MediaKeyController.getAudioManager().activePlaybackConfigurations
        // Playing becomes true as soon as any active configuration reports usage value 1; an empty
        // list or null attributes leave it false.
        var playing = false
        for (config in activePlaybackConfigurations) {
            if (config.audioAttributes?.usage == 1) {
                playing = true
                break
            }
        }
        if (playing != MediaKeyController.playing) {
            MediaKeyController.setPlaying(playing)
        }
    } else {
        MediaKeyController.getHandler().sendEmptyMessage(101)
    }
    CoroutineLauncher.launch(MediaKeyController.scope, AudioStartupTask(currentApp, null))

    val context = ImageTypeParser.getContext()
    val resources = context.resources
    val packageName = context.packageName
    NotificationUi.notificationManager = context.getSystemService("notification") as NotificationManager
    // Notification channels exist only from API 26, so older releases build notifications without
    // creating one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        NotificationHelpers.noop()
        val notificationChannel: NotificationChannel = NotificationChannels.create(
            packageName,
            resources.getString(R.string.common_common_notification_channel_name)
        )
        NotificationUi.notificationManager.createNotificationChannel(notificationChannel)
    }
    // The package name serves as the builder's channel id, the same string passed first to
    // NotificationChannels.create above.
    NotificationUi.builder = NotificationCompat.Builder(context, packageName)
    TaskRunner.run(ActionHandler(context, 12), null, null, 30)

    EqInitializer.initialize(ImageTypeParser.getApp())

    CoroutineLauncher.launch(LoudnessGainController.scope, LoudnessStartupTask(2))

    CoroutineLauncher.execute(AppPostInitCoroutine(app, null))

    // The lifecycle observers are added last, after all the shared state above has been set up.
    ProcessLifecycleOwner.get().lifecycle.addObserver(AppOnCreateObserver(app))
    app.registerActivityLifecycleCallbacks(ActivityTracker(app))
}
