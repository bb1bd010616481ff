package callback;

/** Hears a connectivity result: 0 means online. */
public interface LoadResultCallback {
    void onResult(int status);
}
