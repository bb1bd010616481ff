package app.equalizer.audio

import kotlinx.coroutines.CoroutineScope

class MusicActiveCheck : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val active = MediaKeyController.getAudioManager().isMusicActive
            // This acts only when the state changes.
            if (active != MediaKeyController.playing) {
                MediaKeyController.setPlaying(active)
            }
        } catch (e: Exception) {
            // failures of the check are ignored
        }
    }
}
