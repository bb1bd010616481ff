package events;

/** Posted on EventBus about the music player: the playing state (a Boolean value) and the like. */
public final class MusicPlayerEvent {
    public final PlaybackStatus type;
    public final Object value;

    public MusicPlayerEvent(PlaybackStatus type, Object value) {
        this.type = type;
        this.value = value;
    }
}
