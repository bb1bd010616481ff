package app.adstate;

/** Whether a full-screen ad is on screen now. */
public final class AdState {
    public static boolean fullscreenShowing;

    private AdState() {
    }
}
