package app.results;

/** One-value result callback (RecordAudioPermissionRequestDialog: TRUE granted, null denied). */
public interface ValueCallback {
    void invoke(Object value);
}
