package event;

/** Posted when a headset is plugged or unplugged, with the volume level that now applies. */
public final class HeadsetChangedEvent {
    public final int volume;

    public HeadsetChangedEvent(int volume) {
        this.volume = volume;
    }
}
