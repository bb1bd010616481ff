/*
 * Waits 100 ms, then offers the review survey only if the activity current at that moment is a
 * MainActivity; otherwise it does nothing.
 */
package app.startup

import app.equalizer.audio.ReviewPrompt
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import kotlinx.coroutines.delay

internal suspend fun runMainActivityDelayTask(app: App) {
    delay(100L)
    val current = app.currentActivity
    if (current is MainActivity) {
        val activity = current as MainActivity
        ReviewPrompt.showSurveyIfNeeded(activity)
    }
}
