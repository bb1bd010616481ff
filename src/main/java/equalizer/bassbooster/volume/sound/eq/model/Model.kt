package equalizer.bassbooster.volume.sound.eq.model

import android.content.Context
import app.callbacks.ActionHandler
import app.eq.callbacks.PresetListLoader
import app.eq.callbacks.PresetLookup
import app.eq.callbacks.PresetSaveCallback
import app.eq.callbacks.SavePresetCallback
import app.eq.callbacks.SwitchCallback
import com.basic.mvp.BasicMvpModel
import com.basic.vbeqlibrary.equalizer.parameter.EqParameterListPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class Model(context: Context?) : BasicMvpModel(context) {
    /**
     * The list loads on IO and the handler runs back on the caller's context. Any Throwable,
     * cancellation included, reaches the handler as null.
     */
    suspend fun queryPresetList(handler: ActionHandler) {
        try {
            val list = withContext(Dispatchers.IO) {
                PresetListLoader.load()
            }
            handler.invoke(list)
        } catch (exception: Throwable) {
            handler.invoke(null)
        }
    }
  /**
   * The failure callback is passed before the success callback. They are wrapped with codes 0 and
   * 1.
   */
  fun loadPresetList(name: String?, index: Int, success: ((Any?) -> Unit)?, failure: ((Any?) -> Unit)?) {
        runTask(this, PresetLookup(name, index),
            SwitchCallback(0, failure),
            SwitchCallback(1, success))
    }
    /**
     * The same callback is used for both the saved result and the failure path.
     */
    fun savePreset(eqPreset: EqParameterListPreset, callback: ((success: Boolean) -> Unit)?) {
        runTask(
            this, PresetSaveCallback(eqPreset, 0),
            SavePresetCallback(0, callback, eqPreset),
            SwitchCallback(2, callback)
        )
    }
}
