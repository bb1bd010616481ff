package app.control.binder

import equalizer.bassbooster.volume.sound.eq.service.ControlService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
// Does nothing while an update is in progress. Otherwise, under the service's
// mutex: if the handler's counter is 2, resets it to 1 and syncs the volume on
// the IO dispatcher; then calls ControlService.setSystemVolume(flags).
suspend fun ServiceLockedJob(boundService: ControlService, handler: ControlBinder, flags: Int) {
    // Checked before locking, so a skipped call never waits on the mutex.
    if (boundService.isUpdatingVolume.get()) return
    val mutex = boundService.mutex
    mutex.lock()
    try {
        // Resetting to 1 inside the lock lets only one caller run the sync.
        if (handler.refCount.get() == 2) {
            handler.refCount.set(1)
            withContext(Dispatchers.IO) {
                boundService.syncVolume()
            }
        }
        ControlService.setSystemVolume(flags)
    } finally {
        mutex.unlock()
    }
}

/** Runs ServiceLockedJob in the service's scope (for the binder, written in Java). */
fun launchServiceLockedJob(boundService: ControlService, handler: ControlBinder, flags: Int): Job =
    boundService.serviceScope.launch { ServiceLockedJob(boundService, handler, flags) }
