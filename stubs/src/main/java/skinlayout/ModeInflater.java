package skinlayout;

/** Stand-in for a skin-support layout inflater (mode picks the view family). */
public final class ModeInflater {
    public final int mode;

    public ModeInflater(int mode) {
        this.mode = mode;
    }
}
