package app.modelloading;

/** The shared loader raw resources fall back to. */
public final class DefaultLoader implements ModelSource {
    public static final DefaultLoader shared = new DefaultLoader();
}
