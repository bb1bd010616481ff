package equalizer.bassbooster.volume.sound.eq.ui.activity.base

import action.ActivityResultJob
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

/**
 * A screen's launcher for results: the one-shot callback of the launch under way, handed its
 * result under resultLock (PendingResultDelivery). Built while the screen is constructed.
 */
class AtyAction(@JvmField val activity: ComponentActivity) {
    @JvmField
    var resultCallback: ActivityResultCallback<ActivityResult>? = null

    @JvmField
    val resultLock: Lazy<Mutex> = lazy { Mutex() }

    // The body of CallbackDispatcher kind 12: the result is delivered in the screen's lifecycle scope.
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        activity.lifecycleScope.launch { ActivityResultJob(this@AtyAction, result, null).invoke(this) }
    }

    fun launch(intent: Intent, callback: ActivityResultCallback<ActivityResult>, options: ActivityOptionsCompat?) {
        resultCallback = callback
        launcher.launch(intent, options)
    }
}
