package handlers;

/** The handler a registered config carries (kind 14: the forced-update config). */
public final class ConfigCallbacks {
    public final int kind;

    public ConfigCallbacks(int kind) {
        this.kind = kind;
    }
}
