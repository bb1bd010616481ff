package equalizer.bassbooster.volume.sound.eq.ui.controller.presenter.eventbus

/** Posted on EventBus when the border colour group changes (ActionDispatcher 19). */
object ColorUpdateEvent

/** Posted on EventBus when the hole shape setting changes. */
object PreviewUpdateEvent

/** Posted on EventBus when the app's activities come to the front again (HideInFlowWindow). */
object SettingsUpdateEvent
