package app.equalizer.audio;

// Added to the receiver registry when the music receivers get registered.
public final class NoOpMarker {
}
