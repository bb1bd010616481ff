package listener;

/** State shared by the player receivers. */
public final class Constants {
    public static int state;

    private Constants() {
    }
}
