package app.control.binder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits for delayMillis, then runs PostEventCoroutine on the main dispatcher.
suspend fun DelayedServiceStartJob(delayMillis: Long, repository: SongInfo) {
    delay(delayMillis)
    // The delay runs on the caller's dispatcher; only the event moves to Main.
    withContext(Dispatchers.Main) {
        app.control.binder.PostEventCoroutine()
    }
}
