package talnoto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the preset warm-up step on the IO dispatcher.
suspend fun PresetWarmupJob() {
    // Suspends the caller until presetWarmupStep completes on IO.
    withContext(Dispatchers.IO) {
        presetWarmupStep()
    }
}
