package equalizer.bassbooster.volume.sound.eq.model

import android.content.Context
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
   * The preset found (null when there is none) reaches success (code 0), a Throwable reaches
   * failure (code 1).
   */
  fun loadPresetList(name: String?, index: Int, success: ((Any?) -> Unit)?, failure: ((Any?) -> Unit)?) {
        runTask(this, PresetLookup(name, index),
            SwitchCallback(0, success),
            SwitchCallback(1, failure))
    }
    /**
     * The callback gets whether a stored row was updated; a failure hands it null.
     */
    fun savePreset(eqPreset: EqParameterListPreset, callback: ((success: Boolean) -> Unit)?) {
        runTask(
            this, PresetSaveCallback(eqPreset, 0),
            SavePresetCallback(0, callback, eqPreset),
            SwitchCallback(2, callback)
        )
    }
}
