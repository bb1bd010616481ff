package app.equalizer.audio

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MusicActiveCheck : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {

            val active = MediaKeyController.audioManager.isMusicActive
            // This acts only when the state changes, so the notification is shown or cancelled
            // once per transition rather than on every call.
            if (active != MediaKeyController.playing) {
                MediaKeyController.setPlaying(active)

                // Showing or cancelling the notification runs on the main thread.
                withContext(Dispatchers.Main) {
                    if (MediaKeyController.playing) {
                        MediaNotificationUtil.showMediaNotification()
                    } else {
                        MediaNotificationUtil.cancelMediaNotification()
                    }
                }
            }
        } catch (e: Exception) {
            // failures of the check are ignored
        }
    }
}
