package app.status;

/** Hears a status change, a success or a failure, each with its message. */
public interface StatusListener {
    void onMessage(String message);

    void onSuccess(String message);

    void onFailure(String message);
}
