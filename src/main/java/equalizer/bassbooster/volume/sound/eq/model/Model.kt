package equalizer.bassbooster.volume.sound.eq.model

import android.content.Context
import app.eq.callbacks.PresetListLoader
import app.eq.callbacks.PresetLookup
import app.eq.callbacks.PresetSaveCallback
import app.eq.callbacks.SavePresetCallback
import com.basic.mvp.BasicMvpModel
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Model(context: Context?) : BasicMvpModel(context) {
    /**
     * The list loads on IO and the handler runs back on the caller's context. Any Throwable,
     * cancellation included, reaches the handler as null.
     */
    suspend fun queryPresetList(handler: (Any?) -> Any?) {
        try {
            val list = withContext(Dispatchers.IO) {
                PresetListLoader(2, null).invokeSuspend(Unit)
            }
            handler.invoke(list)
        } catch (exception: Throwable) {
            handler.invoke(null)
        }
    }
  /**
   * The preset found (null when there is none) reaches success, a Throwable reaches failure.
   */
  fun loadPresetList(name: String?, index: Int, success: ((Any?) -> Unit)?, failure: ((Any?) -> Unit)?) {
        runTask(this, PresetLookup(name, index),
            { success?.invoke(it as? EqParameterListPreset) },
            { failure?.invoke(it) })
    }
    /**
     * The callback gets whether a stored row was updated; a failure gives false.
     */
    fun savePreset(eqPreset: EqParameterListPreset, callback: ((success: Boolean) -> Unit)?) {
        runTask(
            this, PresetSaveCallback(eqPreset, 0),
            SavePresetCallback(0, callback, eqPreset),
            { callback?.invoke(false) }
        )
    }
}
