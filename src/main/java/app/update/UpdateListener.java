package app.update;

/** Listener of the update prompt that the app's bridge may carry. */
public interface UpdateListener {
}
