package app.events;

/** Posted on EventBus when the equalizer's preset or its on/off state changed. */
public enum EqChangedEvent {
    PRESET,
    ENABLE
}
