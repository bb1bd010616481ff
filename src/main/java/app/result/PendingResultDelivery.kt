package app.result

import androidx.activity.result.ActivityResult
import equalizer.bassbooster.volume.sound.eq.ui.activity.base.AtyAction

class PendingResultDelivery(
    private val action: AtyAction,
    private val result: ActivityResult,
) {
    suspend fun deliver() {
        // the pending callback is only handed the result while the lock is held
        action.resultLock.value.lock()
        action.resultCallback?.onActivityResult(result)
        // Clearing the callback means it receives at most one result; a later delivery finds it
        // null.
        action.resultCallback = null
        action.resultLock.value.unlock()
    }
}
