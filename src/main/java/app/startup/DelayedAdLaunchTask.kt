/*
 * After a 100 ms delay, requests an app-open ad on the current activity when a provider and an
 * AppOpenManager exist and AdManagerBase.canShowAds returns true; otherwise it offers the review
 * survey if that activity is a MainActivity.
 */
package app.startup

import ads.loader.AdManagerBase
import ads.loader.AppHolder
import app.equalizer.audio.ReviewPrompt
import equalizer.bassbooster.volume.sound.eq.App
import equalizer.bassbooster.volume.sound.eq.ui.activity.MainActivity
import kotlinx.coroutines.delay
import app.messaging.CallbackDispatcher
import app.ads.AppOpenManager

internal suspend fun runDelayedAdLaunchTask(app: App) {
    delay(100L)
    // With no current activity, neither the ad nor the survey has a target, so the task ends.
    if (app.currentActivity == null) {
        return
    }
    val holder = AppHolder.instance
    if (holder.provider != null && AppOpenManager.instance != null) {
        AdManagerBase.canShowAds()
    }
    if (holder.provider != null) {
        val openAdManager = AppOpenManager.instance
        if (openAdManager != null && AdManagerBase.canShowAds()) {
            if (holder.provider != null && openAdManager != null) {
                val activity = app.currentActivity!!
                openAdManager.requestShow(activity, "OpenAd_Switch", true, CallbackDispatcher(app, 7))
            }
            // Returning here keeps the survey from running in the same pass as an ad request.
            return
        }
    }
    val current = app.currentActivity
    if (current is MainActivity) {
        val activity = current as MainActivity
        ReviewPrompt.showSurveyIfNeeded(activity)
    }
}
