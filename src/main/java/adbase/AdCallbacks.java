package adbase;

/** The callback a registered config carries (kind 13: the forced-update config). */
public final class AdCallbacks {
    public final int kind;

    public AdCallbacks(int kind) {
        this.kind = kind;
    }
}
