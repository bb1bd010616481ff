package app.support;

/** Told whether a permission prompt was dismissed or granted. */
public interface ActionListener {
    void onDismiss();

    void onGranted();
}
