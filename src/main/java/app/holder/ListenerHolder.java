package app.holder;

/** Holds the update prompt's listener for the bridge. */
public final class ListenerHolder {
    public Object listener;
}
