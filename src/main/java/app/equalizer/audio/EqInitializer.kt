/*
 * Brings the equalizer engine up at app start and relays engine, permission and purchase callbacks
 * to EventBus subscribers. initialize first loads the preset list through LoadEqPresetsJob on the
 * IO dispatcher. It then wires the engine's handler, context, Room-backed store and limits, and
 * seeds loudness from the media volume. Last, it restores engine state and registers
 * stateCallback, which turns engine changes into EqChangedEvent posts. parsePreset turns one
 * preset JSON object into an EqParameterListPreset.
 */
package app.equalizer.audio

import android.content.Context
import android.media.AudioManager
import androidx.room.Room
import app.billing.PurchaseCallback
import app.support.ResourceListener
import app.events.EqChangedEvent
import engine.EffectType as EqFeature
import engine.EqualizerEngine as EqEngine
import app.equalizer.event.PermissionEvent
import app.equalizer.event.PermissionType
import app.equalizer.event.ProStatusEvent
import app.equalizer.event.SubscriptionEvent
import eqstore.EqStore
import com.android.billingclient.api.Purchase
import com.basic.vbeqlibrary.equalizer.db.EqParameterDataBase
import com.basic.vbeqlibrary.equalizer.parameter.EqParameter
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import com.basic.withoutbinding.SafeHandler
import equalizer.bassbooster.volume.sound.eq.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus

/**
 * A singleton, so the one instance serves both as the purchase and the permission callback.
 */
object EqInitializer : PurchaseCallback, ResourceListener {

    /**
     * Posts EqChangedEvent.PRESET / ENABLE. While the equalizer is on and the playback poll
     * runs, an Enable change (re)schedules message 103 a second later.
     */
    @JvmField
    val stateCallback: (EqFeature) -> Unit = { type ->
        if (type == EqFeature.EqParameterListPreset) {
            EventBus.getDefault().post(EqChangedEvent.PRESET)
        } else if (type == EqFeature.Enable) {
            EventBus.getDefault().post(EqChangedEvent.ENABLE)
        }
        if (type == EqFeature.Enable && EqEngine.eqEnabled) {
            // Debounce message 103 by one second
            if (MediaKeyController.running) {
                // Removing before sending keeps at most one 103 pending, so a burst of Enable
                // changes yields one message, one second after the last.
                MediaKeyController.getHandler().removeMessages(103)
                MediaKeyController.getHandler().sendEmptyMessageDelayed(103, 1000L)
            }
        }
    }

    /**
     * Returns null when the object is null or lacks "data", "name" or "isAndroidP", when data is
     * empty, or when no band has both "cutoffFrequency" and "gain"; wrongly typed values make the
     * org.json getters throw. Example: data [{cutoffFrequency: 60, gain: 3}, {gain: 2}] gives one
     * band, 60f at 3f.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun parsePreset(jEqPreset: JSONObject?): EqParameterListPreset? {
        var ret: EqParameterListPreset? = null
        if (jEqPreset != null) {
            var eqData: JSONArray? = null
            if (jEqPreset.has("data")) {
                eqData = jEqPreset.getJSONArray("data")
            }
            if (eqData != null) {
                var presetName: String? = null
                if (jEqPreset.has("name")) {
                    presetName = jEqPreset.getString("name")
                }
                var isAndroidP: Boolean? = null
                if (jEqPreset.has("isAndroidP")) {
                    isAndroidP = jEqPreset.getBoolean("isAndroidP")
                }
                val eqDataLen = eqData.length()
                if (presetName != null && isAndroidP != null && eqDataLen > 0) {
                    val lst = ArrayList<EqParameter>()
                    var i: Int = 0
                    while (i < eqDataLen) {
                        val jBandFq = eqData.getJSONObject(i)
                        var fq: EqParameter? = null
                        if (jBandFq != null) {
                            var centerFreqHz: Float? = null
                            if (jBandFq.has("cutoffFrequency")) {
                                centerFreqHz = jBandFq.getDouble("cutoffFrequency").toFloat()
                            }
                            var bandLevel: Float? = null
                            if (jBandFq.has("gain")) {
                                bandLevel = jBandFq.getDouble("gain").toFloat()
                            }
                            // A band missing either key is skipped rather than failing the preset,
                            // so the list can be shorter than the array.
                            if (centerFreqHz != null && bandLevel != null) {
                                fq = EqParameter(centerFreqHz, bandLevel, true)
                            }
                        }
                        if (fq != null) {
                            lst.add(fq)
                        }
                        i++
                    }
                    if (lst.isNotEmpty()) {
                        ret = EqParameterListPreset(
                            0L, presetName, lst, 0, isAndroidP
                        )
                    }
                }
            }
        }
        return ret
    }

    /**
     * Both arguments are ignored; any grant is reported as the over-other-apps permission granted,
     * and onDenied mirrors it with false.
     */
    override fun onGranted(permissions: ArrayList<*>?, isAGood: Boolean) {
        EventBus.getDefault().post(PermissionEvent(PermissionType.OverOtherApp, true))
    }

    override fun onDenied(permissions: ArrayList<*>?, isAGood: Boolean) {
        EventBus.getDefault().post(PermissionEvent(PermissionType.OverOtherApp, false))
    }

    override fun onConsumable(purchase: Purchase?) {
        if (purchase == null) return

        val productIds = arrayOf(
            "premium_yearly",     // 年度订阅
            "premium_monthly",    // 月度订阅
            "premium_quarterly"   // 三个月订阅
        )

        for (productId in productIds) {
            // Each ID is checked on its own, so a purchase matching several posts the event pair
            // once per match.
            if (purchase.b().contains(productId)) {
                EventBus.getDefault().post(SubscriptionEvent(productId))
                EventBus.getDefault().post(ProStatusEvent())
            }
        }
    }

    suspend fun initialize(app: App) {
        val eqParameters =
            withContext(Dispatchers.IO) {
                @Suppress("UNCHECKED_CAST")
                LoadEqPresetsJob(app, null).invokeSuspend(Unit) as ArrayList<EqParameterListPreset>
            }
        // The handler and weak context are set only when no handler exists yet, so a repeated call
        // keeps the first ones.
        if (EqEngine.handler == null) {
            val appContext = app.applicationContext!!
            EqEngine.handler = SafeHandler(appContext)
            EqEngine.contextRef = WeakReference(appContext)
        }
        val appContext = app.applicationContext!!
        // The file name is the package name with "VBEQ.db" appended;
        // fallbackToDestructiveMigration rebuilds the database, losing stored rows, when the
        // schema changes without a migration.
        val roomDatabase = Room.databaseBuilder(
            appContext.applicationContext,
            EqParameterDataBase::class.java, "${appContext.packageName}VBEQ.db"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        EqStore.eqDao = roomDatabase.eqParameterDao()
        EqEngine.gainLimit = 15.0f
        EqEngine.bandCount = 10
        val audioManager = app.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null) {
            // The integer percent is multiplied before dividing so it is not truncated: 7 of 15
            // gives 700 / 15 = 46.
            val v = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            )
            EqEngine.setVolume(v)
            EqEngine.notifyChanged(EqFeature.Loudness)
        }
        withContext(Dispatchers.IO) {
            EqEngine.setPresets(eqParameters)
        }
        withContext(Dispatchers.IO) {
            EqEngine.restoreState()
        }
        // The listener is registered after presets and state are restored, then invoked once with
        // Enable so subscribers get an ENABLE post without waiting for a change.
        EqEngine.addListener(null, stateCallback)
        stateCallback.invoke(EqFeature.Enable)
    }
}
