/*
 * Runs the service's volume sync in the caller's own coroutine context.
 */
package app.control.binder

import equalizer.bassbooster.volume.sound.eq.service.ControlService

suspend fun ServiceWarmupJob(service: ControlService) {
    // Unlike ServiceLockedJob, this takes no mutex and skips the update check.
    service.syncVolume()
}
