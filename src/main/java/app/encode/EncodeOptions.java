package app.encode;

/** The options an encode runs with (Glide's Options). */
public final class EncodeOptions {
}
