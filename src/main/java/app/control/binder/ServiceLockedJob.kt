package app.control.binder

import equalizer.bassbooster.volume.sound.eq.service.ControlService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

// Does nothing while an update is in progress. Otherwise, under the service's
// mutex: if the handler's counter is 2, resets it to 1 and syncs the volume on
// the IO dispatcher; then calls ControlService.setSystemVolume(flags).
suspend fun ServiceLockedJob(boundService: ControlService, handler: ControlBinder, flags: Int) {
    // Checked before locking, so a skipped call never waits on the mutex.
    if (boundService.updateInProgress.get()) return
    val mutex = boundService.lazyLoader.value
    mutex.lock()
    try {
        // Resetting to 1 inside the lock lets only one caller run the sync.
        if (handler.refCount.get() == 2) {
            handler.refCount.set(1)
            withContext(Dispatchers.IO) {
                boundService.syncVolume()
            }
        }
        boundService.setSystemVolume(flags)
    } finally {
        mutex.unlock()
    }
}
