package events;

/** What a MusicPlayerEvent tells. */
public enum PlaybackStatus {
    PlayingState,
    ControlPlayerWithoutPlayerFocus
}
