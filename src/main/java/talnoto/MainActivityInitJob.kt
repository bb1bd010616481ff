package talnoto

import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the MainActivity init step on the IO dispatcher.
suspend fun MainActivityInitJob(activity: MainActivity) {
    // Suspends the caller until the init step finishes on IO.
    withContext(Dispatchers.IO) {
        mainActivityInitStep(activity)
    }
}
