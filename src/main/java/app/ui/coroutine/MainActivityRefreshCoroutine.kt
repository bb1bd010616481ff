/*
 * Starts the rating flow for the drawer's main activity, passing true for both flags.
 */
package app.ui.coroutine

import app.equalizer.audio.ReviewPrompt
import equalizer.bassbooster.volume.sound.eq.ui.view_holder.DrawViewHolder

suspend fun mainActivityRefreshCoroutine(holder: DrawViewHolder) {
    ReviewPrompt.runRatingFlow(holder.mainActivity, true, true)
}
