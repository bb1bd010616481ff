/*
 * A bound Android service that ties the equalizer engine to system events and the foreground
 * notification. onCreate registers one receiver for notification button actions, volume changes
 * and headset plugs, and also registers an engine listener and this service on the event bus;
 * onDestroy undoes each of these, releases the engine's audio effect and drops the notification.
 * Clients reach it through ControlBinder, and coroutines run on serviceScope, which onDestroy
 * cancels. The companion holds helpers that take the service as a parameter: caching the maximum
 * music volume, mapping a volume percentage to a loudness gain, and stepping through the saved
 * preset order.
 */
package equalizer.bassbooster.volume.sound.eq.service

import android.annotation.SuppressLint
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Build
import android.os.IBinder
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.callbacks.ActionHandler
import app.control.binder.ApplyPresetCoroutine
import app.control.binder.ControlBinder
import app.control.binder.NotificationUi
import app.control.binder.SetEffectCoroutine
import app.control.binder.SwitchPresetCallback
import app.control.binder.VolumeListener
import app.control.binder.VolumeReceiver
import app.util.CoroutineLauncher
import app.dordavo.DordaVoManager
import app.dordavo.EdgeOverlayManager
import engine.EffectType
import engine.EqualizerEngine as EqManager
import app.eq.callbacks.SwitchCallback
import app.equalizer.audio.LoudnessGainController
import app.equalizer.audio.PreferenceUtils
import app.eventbus.EventBusRegistry
import event.VipStateEvent
import app.eventbus.VipStateHandler
import executor.TaskExecutor
import com.basic.withoutbinding.SafeHandler
import equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus.EventBusPresenterVipState
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ControlService : Service(), EventBusPresenterVipState {

    var isStarted = false

    /** Set by the binder's refresh once the foreground notification is up; cleared on close. */
    @JvmField
    var isForegroundStarted = false

    /** Set through the binder (transaction 2). */
    @JvmField
    var serviceEnabled = false

    /**
     * Keeps the receiver from being registered twice or unregistered when it was never registered.
     */
    private var receiverRegistered = false
    private var audioManager: AudioManager? = null
    /**
     * A value of 0 means not read yet. getMaxVolume fills it in lazily.
     */
    private var maxVolume = 0
    /**
     * Guards syncVolume so a call made while another is running returns right away.
     */
    @JvmField
    val isUpdatingVolume = AtomicBoolean(false)

    /**
     * Runs on the main thread. SupervisorJob keeps one failing child from cancelling the others.
     * Cancelled in onDestroy.
     */
    @JvmField
    val serviceScope: CoroutineScope =
        CoroutineScope(Dispatchers.Main + SupervisorJob())

    private val safeHandler by lazy(LazyThreadSafetyMode.PUBLICATION) {
        SafeHandler(this)
    }
    internal val mutex = Mutex()

    /**
     * Nulled in onDestroy, after which onBind returns null.
     */
    private var binder: ControlBinder? =
        ControlBinder(this)


    private val volumeReceiver by lazy(LazyThreadSafetyMode.PUBLICATION) {
        VolumeReceiver(this)
    }

    /**
     * Added to the engine's listeners in onCreate and removed again in onDestroy.
     */
    @JvmField
    val engineCallback = VolumeListener(this, 0)

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    @SuppressLint("InlinedApi")
    override fun onCreate() {
        super.onCreate()
        if (!receiverRegistered) {
            receiverRegistered = true
            val intentFilter = IntentFilter()
            intentFilter.addAction("intent_action_close")
            intentFilter.addAction("intent_action_switch")
            intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
            intentFilter.addAction("intent_action_eq")
            intentFilter.addAction("intent_action_vb")
            intentFilter.addAction("intent_action_voice_mute")
            intentFilter.addAction("intent_action_voice_30")
            intentFilter.addAction("intent_action_voice_60")
            intentFilter.addAction("intent_action_voice_100")
            intentFilter.addAction("intent_action_voice_125")
            intentFilter.addAction("intent_action_voice_150")
            intentFilter.addAction("intent_action_voice_175")
            intentFilter.addAction("intent_action_voice_max")
            intentFilter.addAction("intent_action_eq_previous")
            intentFilter.addAction("intent_action_eq_next")
            intentFilter.addAction(Intent.ACTION_HEADSET_PLUG)
            // From API 34 the receiver is registered as not exported through ContextCompat; older
            // versions use the plain call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ContextCompat.registerReceiver(this, volumeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(volumeReceiver, intentFilter)
            }
        }
        EqManager.addListener(null, engineCallback)
        EventBusRegistry.register(this, null)
    }

    override fun onDestroy() {
        unregisterEventBus()
        super.onDestroy()
        // Drops the binder, cancels pending coroutines and unregisters the receiver. The engine
        // listener is removed only if it is still present.
        binder = null
        serviceScope.cancel()
        if (receiverRegistered) {
            receiverRegistered = false
            unregisterReceiver(volumeReceiver)
        }
        val listeners = EqManager.listeners
        if (listeners.contains(engineCallback)) {
            listeners.remove(engineCallback)
        }
        EqManager.getAudioEffect()?.release()
        stopForegroundNotification()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onVipStateMessageEvent(mess: VipStateEvent) {
        VipStateHandler.handle(this, mess)
    }

    override fun onVipStateChanged(isVip: Boolean) {
        NotificationUi.setControlsVisible(applicationContext, !isVip, true)
    }


    fun unregisterEventBus() {
        EventBusRegistry.unregister(this)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Only a task whose root intent is ACTION_MAIN triggers this teardown. It disables the
        // engine, lowers any level above 100 to 100 and notifies the loudness listeners, then
        // removes the overlay receiver and view.
        if (Intent.ACTION_MAIN == rootIntent?.action) {
            EqManager.setEnabled(false)
            if (EqManager.getLevel() > 100) {
                EqManager.setLevel(100)
                EqManager.notifyChanged(EffectType.Loudness)
            }
            stopForegroundNotification()
            val overlayHolder = EdgeOverlayManager.overlayHolder
            if (overlayHolder != null) {
                // unregisterReceiver throws if the receiver is not registered, so that failure is
                // swallowed here.
                runCatching {
                    DordaVoManager.getInstance().context.unregisterReceiver(overlayHolder)
                }
                EdgeOverlayManager.overlayHolder = null
            }
            if (EdgeOverlayManager.viewAdded) {
                EdgeOverlayManager.viewAdded = false
                val systemService = DordaVoManager.getInstance().context
                    .getSystemService(WINDOW_SERVICE) as WindowManager
                systemService.removeView(EdgeOverlayManager.getOverlayView())
            }
        }
    }

    fun stopForegroundNotification() {
        // Pending handler work is cleared first so that nothing queued can post the notification
        // again after it is removed.
        getHandler().removeCallbacksAndMessages(null)
        NotificationUi.notificationManager.cancel(1244)
        stopForeground(true)
        isForegroundStarted = false
    }

    fun getHandler(): SafeHandler {
        return safeHandler
    }

    suspend fun syncVolume() {
        // A call that arrives while the flag is set does nothing.
        if (isUpdatingVolume.get()) return
        isUpdatingVolume.set(true)

        try {
            val sessionId = LoudnessGainController.sessionId
            // Only below API 28 is the gain controller set up again, on the IO dispatcher.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                withContext(Dispatchers.IO) {
                    LoudnessGainController.init()
                }
            }
        } finally {
            // The flag is cleared even if the init throws or the coroutine is cancelled, so later
            // calls are not locked out.
            isUpdatingVolume.set(false)
        }
    }

    companion object {
        const val DEFAULT_ID = 0


        fun getMaxVolume(controlService: ControlService): Int{
            // If the lookup fails or returns 0, the cached value stays 0 and the next call tries
            // again.
            if(controlService.maxVolume == 0){
                controlService.maxVolume = runCatching {
                    if (controlService.audioManager == null) {
                        val service = controlService.getSystemService(Context.AUDIO_SERVICE)
                        if (service != null && service is AudioManager) {
                            controlService.audioManager = service
                        }
                    }
                    val audioManager = controlService.audioManager
                    audioManager?.getStreamMaxVolume(AudioManager.STREAM_MUSIC) ?: 0
                }.getOrDefault(0)
            }
            return controlService.maxVolume
        }

        fun setSystemVolume(gain: Int){
            // Below API 28 the gain goes through LoudnessGainController; from API 28 on it goes
            // through the engine.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                LoudnessGainController.setGain(gain)
            } else {
                EqManager.setLoudnessGain(gain)
            }
        }

        fun applyVolumeLevel(controlService: ControlService, volume: Int) {
            // Percentages up to 100 give no extra gain. Above 100 the excess scales linearly: 150
            // gives (50*8000)/100 = 4000, and 200 gives 8000.
            if (volume <= 100) {
                setSystemVolume(0)
            } else {
                val gain = (volume - 100) * 8000 / 100
                val sessionId = LoudnessGainController.sessionId
                setSystemVolume(gain)
            }
            // SetEffectCoroutine gets the raw percentage, not the computed gain.
            CoroutineLauncher.launch(
                controlService.serviceScope, SetEffectCoroutine(volume, null)
            )
        }

        fun switchPreset(controlService: ControlService, backward: Boolean) {
            val indexString = PreferenceUtils.getPreference("", "save_preset_index") as String
            // With no saved order, the switch is handed to a background task whose callback
            // receives the direction.
            if (indexString.isEmpty()) {
                val callback = SwitchPresetCallback(backward, 0)
                TaskExecutor.execute(
                    ActionHandler(
                        indexString,
                        11
                    ), callback,
                    SwitchCallback(
                        4,
                        callback
                    )
                )
            } else {
                // The saved order is a comma-separated list of preset ids, matched as strings.
                val split = indexString.split(",").toList()
                val ref = Ref.IntRef()
                // With no current preset the lookup string becomes "null", which normally is not
                // in the list.
                ref.element = split.indexOf(EqManager.currentPreset?.getId().toString())
                if (ref.element != -1) {
                    when (backward) {
                        false -> ref.element++
                        else -> ref.element--
                    }
                    // Wraps at both ends. For "3,7,9", going forward from 9 moves index 2 to 3,
                    // which wraps to 0 (id 3). Going backward from 3 moves index 0 to -1, which
                    // wraps to 2 (id 9).
                    if (ref.element < 0) {
                        ref.element = split.size - 1
                    }
                    if (ref.element > split.size - 1) {
                        ref.element = 0
                    }
                }else{
                    // If the current preset is not in the list, the switch starts from the first
                    // entry.
                    ref.element = 0
                }
                // The whole list and the chosen index go to ApplyPresetCoroutine on the service
                // scope.
                CoroutineLauncher.launch(controlService.serviceScope, ApplyPresetCoroutine(split, ref, null))
            }
        }
    }

}
