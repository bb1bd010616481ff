package app.callbacks;

/** Hears whether a permission request was granted. */
public interface ActionCallback {
    void onGranted();

    void onDenied();
}
