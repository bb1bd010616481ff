package util

import android.app.Activity
import app.equalizer.audio.ProStatusToast
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The restore job under the name the subscription tab starts it by: hands on to ProStatusToast. */
class RestorePurchasesTask(
    private val activity: Activity,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ProStatusToast(activity).invoke(scope)
}
