package app.equalizer.audio

/** The step a pre-dialog goes on to when the user agrees. */
interface GoHandler {
    suspend fun goNext()
}
