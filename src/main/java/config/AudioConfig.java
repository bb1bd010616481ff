package config;

/** Capture settings of the level meters' Visualizer. */
public final class AudioConfig {
    /** FFT captures per second, in millihertz (20 a second). */
    public static final int CAPTURE_RATE = 20000;

    private AudioConfig() {
    }
}
