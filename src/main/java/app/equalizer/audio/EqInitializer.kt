package app.equalizer.audio

import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.util.TypedValue
import androidx.room.Room
import app.billing.PurchaseCallback
import app.support.ResourceListener
import app.eq.callbacks.ActionDispatcher
import app.eq.callbacks.HandlerCallback
import app.equalizer.engine.EqEngine
import app.equalizer.engine.EqFeature
import app.equalizer.event.PermissionEvent
import app.equalizer.event.PermissionType
import app.equalizer.event.ProStatusEvent
import app.equalizer.event.SubscriptionEvent
import app.util.AppUtils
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

object EqInitializer : PurchaseCallback, ResourceListener {

    @JvmField
    val stateCallback = ActionDispatcher(22)

    private class LoadEqPresetsJob(private val app: App) {
        fun invoke(): ArrayList<EqParameterListPreset> {
            val ls = ArrayList<EqParameterListPreset>()
            return ls
        }

    }

    @JvmStatic
    fun getDimensionOrNull(resId: Int): Float? {
        // Each of these getters returns null when F8.d.d(resId) is 0. Otherwise it resolves resId
        // into the TypedValue first.
        val value = TypedValue()
        var ret: Float? = null
        if (F8.d.d(resId) != 0) {
            Z8.f_2.o(App.context, resId, value)
            // The dimension is converted with the system display metrics, not the app's own
            // resources.
            ret = value.getDimension(Resources.getSystem().displayMetrics)
        }
        return ret
    }

    @JvmStatic
    fun getFloatOrNull(resId: Int): Float? {
        val value = TypedValue()
        var ret: Float? = null
        if (F8.d.d(resId) != 0) {
            Z8.f_2.o(App.context, resId, value)
            ret = value.float
        }
        return ret
    }

    @JvmStatic
    fun getIntegerOrNull(resId: Int): Int? {
        val value = TypedValue()
        var ret: Int? = null
        if (F8.d.d(resId) != 0) {
            Z8.f_2.o(App.context, resId, value)
            // The integer comes from a second lookup through value.resourceId.
            ret = App.context.resources.getInteger(value.resourceId)
        }
        return ret
    }

    /**
     * This returns null for null input, for missing data, name or isAndroidP, for an empty data
     * array, or when no band survives. Bands lacking cutoffFrequency or gain are skipped. Wrong
     * value types throw JSONException. Example: data [{cutoffFrequency:60, gain:3}, {gain:2}]
     * gives one band at 60 Hz with gain 3.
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
                        // A parsed preset always gets id 0L.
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
     * Both permission results are forwarded as an OverOtherApp PermissionEvent carrying the
     * granted flag.
     */
    override fun onGranted(permissions: ArrayList<*>?, isAGood: Boolean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(PermissionEvent(PermissionType.OverOtherApp, true))
    }

    override fun onDenied(permissions: ArrayList<*>?, isAGood: Boolean) {
        org.greenrobot.eventbus.EventBus.getDefault().post(PermissionEvent(PermissionType.OverOtherApp, false))
    }

    /**
     * A null purchase is ignored.
     */
    override fun onConsumable(purchase: Purchase?) {
        if (purchase == null) return

        val productIds = arrayOf(
            "premium_yearly",     // 年度订阅
            "premium_monthly",    // 月度订阅
            "premium_quarterly"   // 三个月订阅
        )

        // Every listed id found in purchase.b() posts its own SubscriptionEvent plus a
        // ProStatusEvent, so several matches post several ProStatusEvents.
        for (productId in productIds) {
            if (purchase.b().contains(productId)) {
                org.greenrobot.eventbus.EventBus.getDefault().post(SubscriptionEvent(productId))
                org.greenrobot.eventbus.EventBus.getDefault().post(ProStatusEvent())
            }
        }
    }

    suspend fun initialize(app: App) {
        val eqParameters =
            withContext(Dispatchers.IO) {
                LoadEqPresetsJob(app).invoke()
            }
        // Because of this guard, a repeat call keeps the existing handler and context reference.
        if (EqEngine.handler == null) {
            val appContext = app.applicationContext!!
            val appHandler = HandlerCallback(1)
            EqEngine.handler = SafeHandler(appContext, appHandler, 4)
            EqEngine.contextRef = WeakReference(appContext)
        }
        val appContext = app.applicationContext!!
        // The file is named packageName + "VBEQ.db". Queries are allowed on the main thread, and a
        // schema change without a migration drops the stored data.
        val roomDatabase = Room.databaseBuilder(
            appContext.applicationContext,
            EqParameterDataBase::class.java, "${appContext.packageName}VBEQ.db"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
        AppUtils.sharedStore = roomDatabase.eqParameterDao()
        EqEngine.gainLimit = 15.0f
        EqEngine.bandCount = 10
        val audioManager = app.applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        if (audioManager != null) {
            // Volume is stored as a percentage using integer division, for example 7 of 15 gives
            // 700 / 15 = 46.
            val v = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / audioManager.getStreamMaxVolume(
                AudioManager.STREAM_MUSIC
            )
            EqEngine.setVolume(v)
            EqEngine.notifyChanged(EqFeature.Loudness)
        }
        // Presets are set before restoreState runs.
        withContext(Dispatchers.IO) {
            EqEngine.setPresets(eqParameters)
        }
        withContext(Dispatchers.IO) {
            EqEngine.restoreState()
        }
        // The listener is registered only after the restore, then fired once with Enable.
        EqEngine.addListener(null, stateCallback)
        stateCallback.invoke(EqFeature.Enable)
    }
}
