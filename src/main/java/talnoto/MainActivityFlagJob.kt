package talnoto

import app.equalizer.audio.ReviewPrompt
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity

// Shows the survey once for this activity, then marks it as shown.
suspend fun MainActivityFlagJob(activity: MainActivity) {
    if (!activity.surveyShown) {
        ReviewPrompt.showSurveyIfNeeded(activity)
        // Set only after the call returns; if it throws, it can run again.
        activity.surveyShown = true
    }
}
