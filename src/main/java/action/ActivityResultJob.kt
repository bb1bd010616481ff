/*
 * Wraps the screen action and the result as a suspend function over a coroutine scope. The scope
 * and the continuation are ignored, and PendingResultDelivery does the actual delivery.
 */
package action

import androidx.activity.result.ActivityResult
import app.result.PendingResultDelivery
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.AtyAction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands a launch's result to the screen's pending callback. */
class ActivityResultJob(
    private val action: AtyAction,
    private val result: ActivityResult,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each run builds a new PendingResultDelivery and calls deliver on it.
     */
    override suspend fun invoke(scope: CoroutineScope) = PendingResultDelivery(action, result).deliver()
}
