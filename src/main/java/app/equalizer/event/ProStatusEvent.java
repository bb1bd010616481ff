package app.equalizer.event;

/** Posted when the premium state may have changed. */
public final class ProStatusEvent {
}
